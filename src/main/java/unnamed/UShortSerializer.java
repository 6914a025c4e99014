package unnamed;

public final class UShortSerializer implements SerializationStrategy {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder dec) {
        // The short is read as an inline element and its bits are kept as they are, so the
        // unsigned value 65535 travels as -1.
        short element = dec.decodeInlineElement(descriptor).decodeShort();
        return new UShort(element);
    }

    @Override
    public final void serialize(final Encoder enc, final Object value) {
        short element = ((UShort) value).value;
        enc.encodeInline(descriptor).encodeShort(element);
    }

    @Override
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    static {
        // A single descriptor of short kind, named "kotlin.UShort", is shared by every serialize
        // and deserialize call.
        descriptor = SerializerFactory.create(ShortKind.INSTANCE, "kotlin.UShort");
    }
}
