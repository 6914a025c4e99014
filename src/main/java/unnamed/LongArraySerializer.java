/*
 * Serializer for ULongArray values built on PrimitiveArraySerializer, with LongSerializer as its
 * element serializer. Decoding fills a LongArrayBuilder one decoded long at a time, and encoding
 * writes the first size longs of the array's storage. Each element goes through the descriptor's
 * inline element encoder or decoder.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE;

    @Override
    public final void readElement(final CompositeDecoder dec, final int i, final Object acc) {
        LongArrayBuilder accumulator = (LongArrayBuilder) acc;
        // Each element is decoded through the inline decoder for position i, then read as a long.
        final long element = dec.decodeInlineElement(descriptor, i).decodeLong();
        // Runs before the append, which writes into data[size] and then bumps size by one.
        ArrayBuilder.ensureRoom(accumulator);
        final long[] data = accumulator.data;
        int size = accumulator.size;
        accumulator.size = size + 1;
        data[size] = element;
    }

    @Override
    public final Object empty() {
        // A zero-length ULongArray serves as the empty value.
        long [] ul = new long[0];
        return new ULongArray(ul);
    }

    @Override
    public final int builderSize(Object value) {
        ULongArray array = (ULongArray) value;
        return array.storage.length;
    }

    @Override
    public final Object toBuilder(final Object value) {
        ULongArray array = (ULongArray) value;
        long[] array2 = array.storage;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder takes the ULongArray's storage array itself, with size equal to its full
        // length, so new elements are appended after the existing ones.
        builder.data = array2;
        int length = array2.length;
        builder.size = length;
        // Asks for room for at least 10 elements before any append.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void serializeContent(final Encoder enc, final Object content, final int size) {
        long[] array = ((ULongArray) content).storage;
        // Encodes positions 0 to size - 1 only; a size of 0 writes nothing.
        for (int i = 0;  ; ++i) {
            if (i >= size) {
                return;
            }
            enc.encodeInlineElement(descriptor, i).encodeLong(array[i]);
        }
    }

    public LongArraySerializer(final SerializationStrategy eSerializer) {
        super(eSerializer);
    }

    static {
        // Longs are the element type, so the singleton uses LongSerializer.
        INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);
    }
}
