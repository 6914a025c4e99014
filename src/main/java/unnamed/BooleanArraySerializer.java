/*
 * Reads and sizes boolean arrays for the primitive array serializer base, decoding each element
 * through the boolean element codec into a growable builder.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        BooleanArrayBuilder primitiveBuilder = (BooleanArrayBuilder) builder;
        primitiveBuilder.getClass();
        boolean element = decoder.decodeBooleanElement(this.descriptor, index);
        // Capacity must be ensured before the write, because position indexes the next free slot
        // and buffer alone may be full.
        ArrayBuilder.ensureCapacity(primitiveBuilder);
        primitiveBuilder.buffer[primitiveBuilder.position++] = element;
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        // getClass() throws NullPointerException on a null array.
        array.getClass();
        return array.length;
    }

    public BooleanArraySerializer(Codec primitiveSerializer) {
        super(primitiveSerializer);
    }
}
