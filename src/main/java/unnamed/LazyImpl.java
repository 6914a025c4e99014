package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Lazy under the name FilterActivity uses.
 */
public final class LazyImpl<T> extends Lazy<T> {
    public LazyImpl(Function0<? extends T> initializer) {
        super(initializer);
    }
}
