package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx's PluginGeneratedSerialDescriptor under the name the serializers use.
 */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public GeneratedDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** Annotates the element added last (pushAnnotation). */
    public final void addAnnotation(Annotation annotation) {
        pushAnnotation(annotation);
    }
}
