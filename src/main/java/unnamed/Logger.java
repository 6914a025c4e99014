/*
 * Writes error messages to Android's log at error level under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Log.e("Dellapro", message);
    }
}
