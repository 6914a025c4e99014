package unnamed;

import android.content.pm.PackageInstaller;

import androidx.annotation.RequiresApi;

/**
 * Session settings of API 31 and above.
 */
public final class InstallerHelper {
    private InstallerHelper() {
    }

    /** The app updates itself without asking the user, where the system allows it. */
    @RequiresApi(31)
    public static void applyParams(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
