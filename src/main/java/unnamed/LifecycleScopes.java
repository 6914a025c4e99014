package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a lifecycle owner (lifecycleScope), cancelled when it is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
