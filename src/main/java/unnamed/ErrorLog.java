package unnamed;

import android.util.Log;

/**
 * Reports of failed checks. report logs and lets the caller go on; raise throws.
 */
public final class ErrorLog {
    private static final String TAG = "Dellapro";

    private ErrorLog() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report() {
        Log.e(TAG, "Unexpected state");
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
