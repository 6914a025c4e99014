/*
 * Every member forwards to one kotlin.Lazy built by LazyKt.lazy, so caching and thread behaviour
 * are Kotlin's.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy as a class: the value comes from the initializer on the first getValue().
 */
public class Lazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    /**
     * Defaults to SYNCHRONIZED, so the initializer runs at most once even across threads.
     */
    public Lazy(Function0<? extends T> initializer) {
        this(LazyMode.SYNCHRONIZED, initializer);
    }

    public Lazy(LazyMode mode, Function0<? extends T> initializer) {
        // Maps the mode by name, so each LazyMode constant must match a LazyThreadSafetyMode name,
        // or valueOf throws.
        delegate = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
