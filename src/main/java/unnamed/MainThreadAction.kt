package unnamed

/**
 * Run on the main thread by DownloadCoroutine once the download is complete: the progress
 * notification goes away. kind tells the call sites apart and does not change what it does.
 */
class MainThreadAction(
    private val installer: ApkInstaller,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    val kind: Int
) : SuspendBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        installer.notificationManager.cancel(1004)
        return Unit
    }
}
