package unnamed;

import okio.Source;
import okio.Timeout;

/**
 * Base for resources that forward timeout lookup and closing to one wrapped resource.
 */
public abstract class DelegatingWrapper implements Source {
    public final Source delegate;

    public DelegatingWrapper(final Source delegate) {
        // Fails at construction on a null delegate instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (final Throwable t) {
            // Checked exceptions from close pass through unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        return (getClass().getSimpleName() + '(' + delegate + ')');
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
