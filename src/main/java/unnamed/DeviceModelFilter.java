package unnamed;

import java.util.Set;

public abstract class DeviceModelFilter {
    public static final Set SUPPORTED_MODELS = SetFactory.setOf(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    /**
     * True only for an inline descriptor equal to one of the four unsigned serializer
     * descriptors.
     */
    public static final boolean isSupported(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return serialDescriptor.isInline() && SUPPORTED_MODELS.contains(serialDescriptor);
    }
}
