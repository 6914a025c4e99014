package unnamed;

/**
 * Failures of lateinit properties read before they are set, see LateinitChecks.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void throwUninitializedProperty(String property) {
        LateinitChecks.throwUninitialized(property);
    }
}
