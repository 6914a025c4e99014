/*
 * create forwards to LazyFactory.lazy, so it returns the same LazyValue with the same mode
 * handling.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * lazy(mode, initializer), see LazyFactory.
 */
public final class LazyProvider {
    private LazyProvider() {
    }

    public static <T> LazyValue<T> create(LazyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.lazy(mode, initializer);
    }
}
