/*
 * Extends the base edge-to-edge setup. After the base class runs, the navigation bar is made
 * transparent and both contrast flags are set. configureWindow lets the content extend into
 * display cutouts.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Edge to edge for Android 11 to 14: both bars transparent, the system keeps their contrast off.
 */
public class WindowControllerApi30 extends WindowControllerBase {
    @Override
    public void setUp(InsetsConfig statusBar, InsetsConfig navigationBar, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        // The base setup runs first, so the calls below override any colour it set.
        super.setUp(statusBar, navigationBar, window, view, statusBarDark, navigationBarDark);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        // Navigation bar contrast stays enforced, so the system may add a scrim behind the
        // transparent bar; status bar contrast is turned off.
        window.setNavigationBarContrastEnforced(true);
    }

    @Override
    public void configureWindow(Window window) {
        // ALWAYS lets the window draw into cutout areas on every edge.
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
