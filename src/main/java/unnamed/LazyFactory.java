/*
 * lazy and create both return a new LazyValue; create just calls lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy(mode, initializer).
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * With PUBLICATION, as FreightsFeed uses, several threads may run the initializer, but only
     * the first value is kept.
     */
    public static <T> LazyValue<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return new LazyValue<>(mode, initializer);
    }

    public static <T> LazyValue<T> create(LazyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }
}
