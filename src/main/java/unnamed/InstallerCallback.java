package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retries the download of url. kind tells the call sites apart and does not change what it does.
 */
public final class InstallerCallback implements Function0<Unit> {
    private final ApkInstaller installer;
    private final String url;
    public final int kind;

    public InstallerCallback(ApkInstaller installer, String url, int kind) {
        this.installer = installer;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        installer.showUpdateNotification(url);
        return Unit.INSTANCE;
    }
}
