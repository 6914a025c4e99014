package unnamed;

import android.graphics.Color;

public final class InsetsConstants {
    /** The navigation bar scrims in light and in dark mode. */
    public static final int defaultLight = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int defaultDark = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    /** Shared by every activity once the first one has made it. */
    public static WindowController controller;

    private InsetsConstants() {
    }
}
