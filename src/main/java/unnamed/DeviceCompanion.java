/*
 * Serializer lookup through Device's companion yields DeviceSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceCompanion {
    public KSerializer<Object> serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
