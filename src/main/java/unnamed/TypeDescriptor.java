package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx's SerialDescriptor under the name the Filter and freights-feed serializers use; their
 * GeneratedDescriptor is one.
 */
public interface TypeDescriptor extends SerialDescriptor {
}
