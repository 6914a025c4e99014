package unnamed;

import android.app.NotificationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ApkInstaller's deferred actions, picked by kind: 0 gives the notification manager, 1 sends the
 * downloaded APK to the installer again (the retry of an aborted installation).
 */
public final class RetryAction implements Function0<Object> {
    private final ApkInstaller installer;
    private final byte kind;

    public RetryAction(ApkInstaller installer, byte kind) {
        this.installer = installer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return installer.application.getSystemService(NotificationManager.class);
        }
        installer.installApk();
        return Unit.INSTANCE;
    }
}
