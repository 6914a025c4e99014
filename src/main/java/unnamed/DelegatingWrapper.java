package unnamed;

/**
 * Base for resources that forward schema lookup and closing to one wrapped resource.
 */
public abstract class DelegatingWrapper implements Resource {
    public final Resource delegate;

    public DelegatingWrapper(final Resource delegate) {
        // Fails at construction on a null delegate instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Schema getSchema() {
        return delegate.getSchema();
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
