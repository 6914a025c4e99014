/*
 * Adapts a ResultFunction to Consumer by forwarding each accepted object to the delegate's apply
 * and discarding the result. Equality and hashing depend only on the delegate.
 */
package unnamed;

public final class CallbackWrapper implements Consumer, ListWrapper {

    /**
     * Every switch below takes the same action for each value, so this byte never changes behavior
     * and is not compared in equals.
     */
    public final byte field;
    public final ResultFunction delegate;

    public CallbackWrapper(ResultFunction delegate, byte field) {
        this.field = field;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        switch (field) {
            case 0:
                delegate.apply(obj);
                return;
            case 1:
                delegate.apply(obj);
                return;
            case 2:
                delegate.apply(obj);
                return;
            default:
                delegate.apply(obj);
        }
    }

    /**
     * Any object that is both a Consumer and a ListWrapper with an equal delegate matches, so
     * wrappers with field 0 and field 2 around one delegate are equal.
     */
    public final boolean equals(Object obj) {
        boolean z;

        switch (field) {
            case 0:
                z = obj instanceof Consumer && (obj instanceof ListWrapper) && delegate.equals(((ListWrapper) obj).getDelegate());
                break;
            case 1:
                z = obj instanceof Consumer && (obj instanceof ListWrapper) && delegate.equals(((ListWrapper) obj).getDelegate());
                break;
            case 2:
                z = obj instanceof Consumer && (obj instanceof ListWrapper) && delegate.equals(((ListWrapper) obj).getDelegate());
                break;
            default:
                z = obj instanceof Consumer && (obj instanceof ListWrapper) && delegate.equals(((ListWrapper) obj).getDelegate());
        }

        return z;
    }

    /**
     * Hashes only the delegate to stay consistent with equals; a null delegate throws here and in
     * accept.
     */
    public final int hashCode() {
        int i;

        switch (field) {
            case 0:
                i = delegate.hashCode();
                break;
            case 1:
                i = delegate.hashCode();
                break;
            case 2:
                i = delegate.hashCode();
                break;
            default:
                i = delegate.hashCode();

        }

        return i;
    }

    @Override
    public final ResultFunction getDelegate() {

        switch (field) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            default:
                return delegate;
        }
    }
}
