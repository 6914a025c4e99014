package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Reports of failed checks: report logs and lets the caller go on, raise throws. An instance is
 * the insets listener of an edge-to-edge activity's content: it keeps the content clear of the
 * system bars at its sides and bottom, while the action bar keeps it below the status bar.
 */
public final class ErrorLog implements OnApplyWindowInsetsListener {
    private static final String TAG = "Dellapro";

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        return insets;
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
