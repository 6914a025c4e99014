package unnamed;

/**
 * The app's flags. App.onCreate replaces the current object with an updated copy.
 */
public final class Settings {
    public int base;
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
