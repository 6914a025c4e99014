package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle states the fragments tie their menus to.
 */
public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private LifecycleState() {
    }
}
