package unnamed;

import okhttp3.HttpUrl;
import ru.pelmetro.dellapro.R;

/**
 * The app's settings (res/values/settings.xml): where its two servers are and how support is
 * reached. Each value is read once, on first use.
 */
public final class Config {
    public static final Lazy<String> API_BASE_URL = setting(R.string.api_base_url);
    public static final Lazy<String> EXCHANGE_BASE_URL = setting(R.string.exchange_base_url);
    public static final Lazy<String> API_HOST = new Lazy<>(() -> HttpUrl.get(API_BASE_URL.getValue()).host());
    public static final Lazy<String> EXCHANGE_HOST = new Lazy<>(() -> HttpUrl.get(EXCHANGE_BASE_URL.getValue()).host());
    public static final Lazy<String> SUPPORT_PHONE = setting(R.string.support_phone);
    public static final Lazy<String> SUPPORT_EMAIL = setting(R.string.support_email);
    public static final Lazy<String> SUPPORT_SITE = setting(R.string.support_site);

    private Config() {
    }

    private static Lazy<String> setting(int id) {
        return new Lazy<>(() -> ScopeProvider.appContext.getString(id));
    }
}
