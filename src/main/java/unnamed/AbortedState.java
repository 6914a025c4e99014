/*
 * Immutable update state for an aborted update, carrying the RetryAction to offer; equality,
 * hashing and text all depend only on that action.
 */
package unnamed;

public final class AbortedState implements UpdateState {
    public final RetryAction retry;

    public AbortedState(RetryAction retryAction)
    {
        retry = retryAction;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbortedState)) {
            return false;
        }
        AbortedState state = (AbortedState) other;
        // Compares by reference, so two aborted states are equal only when they hold the very same
        // RetryAction instance.
        return retry == state.retry;
    }

    @Override
    public final int hashCode() {
        return retry.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Aborted(retry=");
        builder.append(retry);
        builder.append(')');
        return builder.toString();
    }
}
