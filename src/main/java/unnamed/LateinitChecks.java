/*
 * Always throws UninitializedPropertyAccessException naming the property; InitChecks, KotlinChecks
 * and KotlinSupport forward here.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class LateinitChecks {
    private LateinitChecks() {
    }

    public static void throwUninitialized(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
