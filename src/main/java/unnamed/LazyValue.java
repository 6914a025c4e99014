package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Lazy made by the lazy() helpers (LazyFactory, SerializerFactory, LazyProvider).
 */
public final class LazyValue<T> extends Lazy<T> {
    public LazyValue(LazyMode mode, Function0<? extends T> initializer) {
        super(mode, initializer);
    }
}
