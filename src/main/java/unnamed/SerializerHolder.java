/*
 * Returns the shared DefaultSerializer.INSTANCE as its serialization strategy on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final SerializationStrategy serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
