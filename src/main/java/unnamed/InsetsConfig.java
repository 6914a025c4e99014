package unnamed;

/**
 * How a system bar is drawn edge to edge: its scrim colour in light and in dark mode, and how dark
 * mode is told.
 */
public final class InsetsConfig {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeCheck darkMode;

    public InsetsConfig(int lightScrim, int darkScrim, DarkModeCheck darkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.darkMode = darkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
