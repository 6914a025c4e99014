/*
 * View model that downloads an update into memory and installs it over the running app through
 * PackageInstaller. showUpdateNotification starts a download coroutine on the IO dispatcher,
 * guarded by downloadLock so only one runs at a time. installApk then takes whatever bytes
 * apkBuffer holds, writes them into a full-install session for this package, and commits it with a
 * PendingIntent that reopens UpdateActivity. installState receives InstallingState before any of
 * that work, and onCleared empties the buffer and cancels the update notification.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import ru.pelmetro.dellapro.ui.update.UpdateActivity;

public final class ApkInstaller extends AppViewModel {
    public final Application application;
    public final MutableStateHolder installState;
    public final MutableStateHolder installStateRef;
    public final ByteArrayOutputStream apkBuffer;
    public final DownloadLock downloadLock;
    /**
     * Built from a RetryAction of kind 0; getNotificationManager casts whatever this Lazy yields
     * to NotificationManager.
     */
    public final Lazy notificationManagerHolder;

    public ApkInstaller(Application application) {
        this.application = application;
        this.installState = new MutableStateHolder();
        // Both fields point to the same holder, so a post through either one is seen through both.
        this.installStateRef = installState;
        this.apkBuffer = new ByteArrayOutputStream();
        this.downloadLock = new DownloadLock();
        RetryAction initializer = new RetryAction(this, (byte) 0);
        notificationManagerHolder = new Lazy(initializer);
    }

    public final void installApk() {
        try {
            // Posted first, so observers switch to the installing view even if a later step
            // throws.
            installState.post(InstallingState.INSTANCE);
            // A snapshot of the buffer at this moment is the whole APK; an empty buffer yields a
            // zero-length session.
            final byte[] apkBytes = apkBuffer.toByteArray();
            final Application app = application;
            PackageManager pm = app.getPackageManager();
            PackageInstaller installer = pm.getPackageInstaller();
            final PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // The declared size must match the bytes written below, since openWrite is given the
            // same length.
            sessionParams.setSize(apkBytes.length);
            sessionParams.setInstallReason(PackageManager.INSTALL_REASON_USER);
            String pkg = app.getPackageName();
            sessionParams.setAppPackageName(pkg);
            // InstallerHelper is only called on Android 12 (API 31) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                InstallerHelper.applyParams(sessionParams);
            final int sessionId = installer.createSession(sessionParams);
            final PackageInstaller.Session session = installer.openSession(sessionId);
            // The try-with-resources closes the stream, after fsync has flushed it, before commit
            // runs; committing with the stream still open would fail.
            try (OutputStream out = session.openWrite("app.apk", 0L, apkBytes.length)) {
                out.write(apkBytes);
                session.fsync(out);
            }
            Intent resultIntent = new Intent(app, UpdateActivity.class);
            resultIntent.setAction("update");
            // FLAG_MUTABLE lets the installer add its status extras to the intent it delivers to
            // UpdateActivity with action "update".
            PendingIntent pendingResult = PendingIntent.getActivity(app, 0, resultIntent, PendingIntent.FLAG_MUTABLE);
            IntentSender intentSender = pendingResult.getIntentSender();
            // Commit returns at once; the install result comes back later through the intent
            // sender above.
            session.commit(intentSender);
            session.close();
        } catch (Throwable t) {
            // Any failure, checked or not, reaches the caller as the original Throwable without
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManagerHolder.getValue();
    }

    @Override
    public final void onCleared() {
        // Drops the downloaded bytes and removes notification 1004 when the view model is cleared.
        apkBuffer.reset();
        getNotificationManager().cancel(1004);
    }

    public final void showUpdateNotification(final String url) {
        // Nothing is launched while another download holds the lock.
        boolean locked = downloadLock.tryLock();
        // A failed tryLock returns quietly, so a second call while a download holds the lock does
        // nothing.
        if (!locked) return;
        TaskScope scope = ScopeProvider.scope(this);
        DownloadCoroutine task = new DownloadCoroutine(this, url, null);
        // The download runs in the view model's scope on the IO dispatcher, so it ends when that
        // scope does.
        CoroutineLauncher.launch(scope, DispatcherProvider.IO, task, 2);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
