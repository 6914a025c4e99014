/*
 * kotlinx.serialization serializer that encodes a UShort as its raw short through an inline
 * encoder and decodes it back into a UShort.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The short is wrapped without conversion, so a decoded -1 stands for 65535.
        short element = decoder.decodeInline(descriptor).decodeShort();
        return new UShort(element);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        short element = ((UShort) value).value;
        encoder.encodeInline(descriptor).encodeShort(element);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Declared as a SHORT primitive named "kotlin.UShort", so formats treat the value as a
        // plain short.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.UShort", PrimitiveKind.SHORT.INSTANCE);
    }
}
