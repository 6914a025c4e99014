/*
 * Lays the window out edge to edge: setUp lets content run behind both bars, makes the status bar
 * transparent, paints the navigation bar with its scrim and sets icon contrast for each bar on its
 * own, while configureWindow lets content reach into a display cutout on the short edges.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge to edge for Android 8 to 10: a transparent status bar with the scrim for its icons, and the
 * navigation bar's scrim.
 */
public class WindowControllerBase implements WindowController {
    @Override
    public void setUp(InsetsConfig statusBar, InsetsConfig navigationBar, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(navigationBar.scrim(navigationBarDark));
        WindowInsetsControllerCompat insets = new WindowInsetsControllerCompat(window, view);
        // A light appearance means dark icons, so it is asked for only when the bar is not dark;
        // each bar is judged by its own flag.
        insets.setAppearanceLightStatusBars(!statusBarDark);
        insets.setAppearanceLightNavigationBars(!navigationBarDark);
    }

    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
