package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * The crash handler (customactivityoncrash's CustomActivityOnCrash) under the names the error
 * screen calls. The field o is the application the handler runs in. The handler installs itself
 * through the library's CaocInitProvider (declared in the manifest).
 */
public final class o0ooou43e {
    public static final Application o = (Application) ScopeProvider.appContext;

    private o0ooou43e() {
    }

    // The error details (build, device, stack trace, activity log) from the error screen's intent.
    public static String O(Context context, Intent intent) {
        return CustomActivityOnCrash.getAllErrorDetailsFromIntent(context, intent);
    }

    // The handler's config from the intent, or null when the screen was not opened by the handler.
    public static u43eo0o0u43e о(Intent intent) {
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(intent);
        return config == null ? null : new u43eo0o0u43e(config);
    }

    // Restarts the app with the config's restart activity and ends this process.
    public static void О(Activity activity, u43eo0o0u43e config) {
        CustomActivityOnCrash.restartApplication(activity, config.config);
    }
}
