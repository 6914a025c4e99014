package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Lays a window out edge to edge, with the bars' scrims and icon colours.
 */
public interface WindowController {
    void setUp(InsetsConfig statusBar, InsetsConfig navigationBar, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark);

    void configureWindow(Window window);
}
