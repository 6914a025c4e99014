/*
 * Serializer that writes a UInt as its raw int bits through an inline encoder and reads it back
 * the same way, described as an Int primitive.
 */
package unnamed;

public final class UIntSerializer implements SerializationStrategy {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder dec) {
        // The int bits are kept as they are, so a negative int decodes to a UInt above 2^31 - 1.
        int element = dec.decodeInlineElement(descriptor).decodeInt();
        return new UInt(element);
    }

    @Override
    public final void serialize(final Encoder enc, final Object value) {
        int element = ((UInt) value).value;
        enc.encodeInline(descriptor).encodeInt(element);
    }

    @Override
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    static {
        // The serial name is "kotlin.UInt" with the Int primitive kind.
        descriptor = SerializerFactory.create(IntKind.INSTANCE, "kotlin.UInt");
    }
}
