package unnamed

import androidx.core.app.NotificationCompat

/**
 * Run on the main thread by DownloadCoroutine: shows the download's progress on the update screen
 * and in notification 1004, and notes when it did.
 */
class ProgressUpdateBlock(
    private val installer: ApkInstaller,
    private val percent: Int,
    private val message: String,
    private val lastUpdate: ProgressState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?
) : SuspendBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        lastUpdate.total = System.currentTimeMillis()
        installer.installState.set(DownloadingState(percent, message))
        installer.notificationManager.notify(
            1004,
            NotificationCompat.Builder(installer.getApplication(), "downloads")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(message)
                .setProgress(100, percent, false)
                .setOngoing(true)
                .build()
        )
        return Unit
    }
}
