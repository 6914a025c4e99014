/*
 * Holds the current Settings in one static slot; it starts with base 0 and both flags false.
 */
package unnamed;

public final class SettingsHolder {
    public static Settings current = new Settings();

    private SettingsHolder() {
    }
}
