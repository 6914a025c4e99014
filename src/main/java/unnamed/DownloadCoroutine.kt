/*
 * Downloads an APK from a URL into the installer's in-memory buffer and then starts installation.
 * It runs as a resumable state machine, and label records where to continue. Label 0 requests the
 * response, label 1 resumes with it, label 2 resumes after a progress update on the main
 * dispatcher, and label 3 resumes after the final main-thread action. Locals that must survive a
 * suspension are copied into fields first and read back on resume. The installer's downloadLock is
 * released on completion or failure, and an IOException is posted as an error event instead of
 * being rethrown.
 */
package unnamed

import android.text.format.Formatter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

class DownloadCoroutine(
    val model: ApkInstaller,
    val url: String,
    completion: Continuation?
) : ScopedSuspendLambda(completion), SuspendBlock {

    /**
     * These fields hold the read loop's locals while suspended at label 2, and they are restored
     * into locals on that resume.
     */
    var state: ApkInstaller? = null
    var input: InputStream? = null
    var total = 0L
    var progress: ProgressState? = null
    var timer: ProgressState? = null
    var chunk: ChunkCounter? = null
    var closeable: Closeable? = null
    var buffer: ByteArray? = null
    /**
     * The resume point is 0 before start, 1 while awaiting the response, 2 inside the read loop
     * after a progress update and 3 after the completion action; any other value is rejected
     * below.
     */
    var label: Byte = 0

    override fun invokeSuspend(data: Any?): Any? {
        val installer = model
        val output = installer.apkBuffer
        val lock = installer.downloadLock
        val step = label.toInt()
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (step !in 0..3) {
            Failures.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 0) {
            ResultChecks.checkResult(data)
        }
        try {
            try {
                if (step == 3) {
                    ResultChecks.checkResult(data)
                } else {
                    val size: Long
                    val stream: InputStream
                    val target: ApkInstaller
                    val source: Closeable
                    val downloaded: ProgressState
                    val read: ChunkCounter
                    val chunkBuffer: ByteArray
                    val lastUpdate: ProgressState
                    if (step == 2) {
                        size = total
                        stream = input!!
                        target = state!!
                        source = closeable!!
                        lastUpdate = timer!!
                        downloaded = progress!!
                        read = chunk!!
                        chunkBuffer = buffer!!
                    } else {
                        val response: Any?
                        if (step == 0) {
                            // This clears bytes from any earlier download. label is set before the
                            // call so that a suspended call resumes into the response branch.
                            output.reset()
                            label = 1
                            response = Repository.api.download(url, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.checkResult(data)
                            response = data
                        }
                        val body = response as ResponseContent
                        size = body.contentLength()
                        // Fresh loop state is built only when arriving with a response; at label 2
                        // the same objects come back from the fields, so the byte count and
                        // throttle timestamp carry on.
                        chunkBuffer = ByteArray(8192)
                        read = ChunkCounter()
                        downloaded = ProgressState()
                        lastUpdate = ProgressState()
                        stream = body.source().inputStream()
                        target = installer
                        // The stream is kept under a second name so the same object can be closed
                        // on every exit.
                        source = stream
                    }

                    // The stream is closed on every exit from this block, like `use`.
                    var resumed = step == 2
                    try {
                        if (resumed) {
                            ResultChecks.checkResult(data)
                        }
                        while (true) {
                            // After a label-2 resume, one pass skips the read and only logs;
                            // resumed is then cleared so the next pass reads a new chunk.
                            if (resumed) {
                                AppLog.debug()
                            } else {
                                val code = stream.read(chunkBuffer)
                                read.count = code
                                if (code == -1) {
                                    break
                                }
                                val application = target.getApplication<android.app.Application>()
                                target.apkBuffer.write(chunkBuffer, 0, code)
                                val downloadedBytes = downloaded.total + read.count
                                downloaded.total = downloadedBytes
                                // Multiplying before dividing keeps whole-number precision:
                                // 2,500,000 of 10,000,000 bytes gives 100*2,500,000/10,000,000 =
                                // 25. A length of zero or less shows 0 percent.
                                val percent = if (size > 0L)
                                    (100L * downloadedBytes / size).toInt() else 0

                                val message = "Скачано ${Formatter.formatShortFileSize(application, downloadedBytes)} из ${Formatter.formatShortFileSize(application, size)} ($percent %)"

                                // Progress is pushed to the main thread at most once per second.
                                if (System.currentTimeMillis() > lastUpdate.total + 1000L) {
                                    // Every loop local is saved before suspending so that the
                                    // label-2 resume can rebuild them. lastUpdate is handed to the
                                    // progress block along with the percentage and text.
                                    buffer = chunkBuffer
                                    chunk = read
                                    progress = downloaded
                                    timer = lastUpdate
                                    closeable = source
                                    state = target
                                    input = stream
                                    total = size
                                    label = 2
                                    if (CoroutineLauncher.withContext(
                                            DispatcherProvider.main,
                                            ProgressUpdateBlock(target, percent, message, lastUpdate, null),
                                            this
                                        ) === suspended
                                    ) {
                                        return suspended
                                    }
                                    // If withContext finished without suspending, the loop carries
                                    // on as if resumed.
                                    resumed = true
                                    continue
                                }
                            }
                            resumed = false
                        }
                    } catch (throwable: Throwable) {
                        // The stream is closed with the failure in hand, then the failure is
                        // rethrown so the IOException and unlock handlers still run.
                        CloseableUtils.closeFinally(source, throwable)
                        throw throwable
                    }

                    CloseableUtils.closeFinally(source, null)
                    // All written bytes are flushed before the main-thread action runs and
                    // installApk is called.
                    output.flush()
                    val action = MainThreadAction(installer, null, 2)
                    // The fields are cleared so the suspended coroutine no longer holds the
                    // stream, buffer or installer; the label-3 resume goes straight to installApk.
                    buffer = null
                    chunk = null
                    progress = null
                    timer = null
                    closeable = null
                    state = null
                    input = null
                    total = size
                    label = 3
                    if (CoroutineLauncher.withContext(DispatcherProvider.main, action, this) === suspended) {
                        return suspended
                    }
                }
                installer.installApk()
            } catch (e: IOException) {
                // The error event carries a callback built from the installer and URL; throwables
                // other than IOException propagate.
                installer.installState.post(
                    ErrorEvent("Ошибка загрузки: " + e.message, InstallerCallback(installer, url, 10))
                )
            }
        } catch (throwable: Throwable) {
            // The lock is released on normal and exceptional exit but not on suspension, so it
            // stays held across every suspension of the download.
            lock.unlock(null)
            throw throwable
        }
        lock.unlock(null)
        return Unit
    }

    override fun create(
        completion: Continuation,
        result: Any?
    ): Continuation {
        // Each start gets a fresh instance with its own label and fields, sharing only the
        // installer and URL.
        return DownloadCoroutine(model, url, completion)
    }

    /**
     * This starts a new instance at label 0; create receives the scope argument but does not use
     * it.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? = (create(completion as Continuation, scope) as DownloadCoroutine)
        .invokeSuspend(Unit)
}
