package unnamed;

/**
 * Failures of lateinit properties read before they are set, see LateinitChecks.
 */
public final class InitChecks {
    private InitChecks() {
    }

    public static void throwUninitialized(String property) {
        LateinitChecks.throwUninitialized(property);
    }
}
