package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentStateRef extends ResultCallback {

    public final AtomicReference reference;

    public FragmentStateRef(final AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void onResult(Object args) {

        // The reference is empty until a callback is set, and a result arriving before then goes
        // to an IllegalStateException instead of being dropped.
        final ResultCallback callback = (ResultCallback) this.reference.get();

        if (callback == null)
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        else
            callback.onResult(args);
    }
}
