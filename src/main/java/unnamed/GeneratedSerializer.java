package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx's GeneratedSerializer for the hand-written serializers: a class has no type parameters
 * unless its serializer says so.
 */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
