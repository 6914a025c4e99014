/*
 * Reads the night bits of the configuration's uiMode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Tells whether resources are in dark (night) mode.
 */
public final class DarkModeCheck {
    public final byte kind;

    public DarkModeCheck(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        // The mask strips the UI-type bits, so only night YES counts; NO and undefined both give
        // false.
        int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
