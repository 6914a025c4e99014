package unnamed;

import android.content.Intent;
import android.content.pm.PackageInstaller;

/**
 * What the system installer reports on the session (the "update" intent back to UpdateActivity):
 * its status, its message and, while the user must confirm, the confirmation screen.
 */
public final class InstallProgress {
    public final int status;
    public final String message;
    public final Intent confirmation;

    public InstallProgress(Intent intent) {
        status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        confirmation = intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
