package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * The end of a `use` block: closes, and a failure while closing after another failure is added to
 * that one instead of replacing it.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
