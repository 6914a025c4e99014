/*
 * Returns the one shared CargoTypeSerializer instance rather than creating a serializer per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CargoTypeCompanion {
    public final KSerializer serializer() {
        return CargoTypeSerializer.INSTANCE;
    }
}
