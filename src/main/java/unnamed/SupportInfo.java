package unnamed;

/**
 * The support contacts of the crash report: the settings of Config.
 */
public final class SupportInfo {
    public static final Lazy<String> phone = Config.SUPPORT_PHONE;
    public static final Lazy<String> email = Config.SUPPORT_EMAIL;

    private SupportInfo() {
    }
}
