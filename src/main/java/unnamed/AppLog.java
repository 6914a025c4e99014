package unnamed;

import android.util.Log;

/**
 * Debug traces of the download.
 */
public final class AppLog {
    private AppLog() {
    }

    /** The download resumed after its progress was shown. */
    public static void debug() {
        Log.d("Dellapro", "download resumed");
    }
}
