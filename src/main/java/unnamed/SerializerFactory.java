/*
 * Gives three static names for LazyFactory.lazy that all behave the same. Each returns whatever
 * LazyValue that factory builds for the mode and initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * lazy(mode, initializer) under the names the serializers and fragments use, see LazyFactory.
 */
public final class SerializerFactory {
    private SerializerFactory() {
    }

    public static <T> LazyValue<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.lazy(mode, initializer);
    }

    public static <T> LazyValue<T> createLazy(LazyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.lazy(mode, initializer);
    }

    /**
     * It builds no serializer itself; only the initializer does.
     */
    public static <T> LazyValue<T> createListSerializer(LazyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.lazy(mode, initializer);
    }
}
