package unnamed;

public final class ByteSerializer implements Codec {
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
        // Any Number is accepted and narrowed to a byte, so 300 becomes 44.
        encoder.encodeByte(((Number) value).byteValue());
    }

    @Override
    public SerialDescriptor descriptor() {
        return DESCRIPTOR;
    }
    static {
        INSTANCE = new ByteSerializer();

        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
    }
    /**
     * Assigned in the static block above; the later declaration is allowed because the block only
     * writes it.
     */
    public static final PrimitiveDescriptor DESCRIPTOR;
}
