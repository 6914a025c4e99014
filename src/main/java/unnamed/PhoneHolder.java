package unnamed;

/**
 * The support phone of AboutActivity: the setting of Config.
 */
public final class PhoneHolder {
    public static final Lazy<String> phone = Config.SUPPORT_PHONE;

    private PhoneHolder() {
    }
}
