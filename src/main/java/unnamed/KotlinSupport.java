package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Kotlin's runtime checks and the lifecycle scope for the activities of the other version.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        LateinitChecks.throwUninitialized(property);
    }

    public static boolean areEqual(Object first, Object second) {
        return EqualityUtils.areEqual(first, second);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
