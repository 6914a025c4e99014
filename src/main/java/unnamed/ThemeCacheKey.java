/*
 * Holds colors, configuration and the theme's hashCode as a key; a null theme is stored as hash 0,
 * same as a theme whose hashCode is 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeCacheKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeCacheKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        int hash = 0;
        if (theme != null) {
            hash = theme.hashCode();
        }
        this.themeHash = hash;
    }
}
