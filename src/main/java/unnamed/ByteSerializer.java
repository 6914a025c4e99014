/*
 * Serializer for single byte values. Decoding reads one byte, and encoding narrows the value to a
 * byte first. Every call to getDescriptor returns the same descriptor, a primitive of kind BYTE
 * named kotlin.Byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE;

    @Override
    public Object deserialize(final Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public void serialize(
            final Encoder encoder,
            final Object value
    ) {
        // Any Number is accepted and narrowed by byteValue, so 300 is written as 44; a non-Number
        // throws ClassCastException.
        encoder.encodeByte(((Number) value).byteValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
    static {
        INSTANCE = new ByteSerializer();

        // Assigning here, before the field's declaration, is legal Java, and the static block
        // finishes before getDescriptor can run.
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
    }
    public static final SerialDescriptor DESCRIPTOR;
}
