/*
 * A Runnable that, each time it runs, reads whether each bar is dark from the decor view's current
 * resources and passes both answers, with the activity's window, to the controller's setUp.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Applies the bar styles to an activity's window for the current light or dark mode.
 */
public final class WindowStyleUpdater implements Runnable {
    private final WindowController controller;
    private final InsetsConfig statusBar;
    private final InsetsConfig navigationBar;
    private final Activity activity;
    private final View decorView;

    public WindowStyleUpdater(WindowController controller, InsetsConfig statusBar,
            InsetsConfig navigationBar, Activity activity, View decorView) {
        this.controller = controller;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        // Resources are fetched at run time rather than kept in a field, so each run sees the
        // configuration in force at that moment.
        Resources resources = decorView.getResources();
        // Each bar asks its own darkMode, so the status bar can be dark while the navigation bar
        // is light, or the other way round.
        controller.setUp(statusBar, navigationBar, activity.getWindow(), decorView,
                statusBar.darkMode.isDark(resources), navigationBar.darkMode.isDark(resources));
    }
}
