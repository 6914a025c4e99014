package unnamed;

/**
 * A hand-written coroutine resumed in a state it cannot be in.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
