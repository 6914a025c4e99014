/*
 * Ties coroutine work to lifecycle events: the suspending call registers an observer that launches
 * the block on each ON_START and cancels it on ON_STOP. It stays suspended until ON_DESTROY or
 * until the caller is cancelled. The finally block then cancels any running job and removes the
 * observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Runs [start] each time the lifecycle reaches STARTED and cancels it when the lifecycle drops below that state
suspend fun Lifecycle.lifecycleStartCoroutine(
    start: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        // addObserver and removeObserver must run on the main thread, and observer callbacks also
        // arrive there, so startJob is only touched from that thread.
        withContext(Dispatchers.Main.immediate) {
            // A lifecycle that is already destroyed returns at once and registers nothing.
            if (currentState == Lifecycle.State.DESTROYED) return@withContext

            var startJob: Job? = null

            var registered: LifecycleEventObserver? = null

            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startEvent = Lifecycle.Event.ON_START
                    // downFrom(STARTED) yields ON_STOP.
                    val cancelEvent = Lifecycle.Event.downFrom(Lifecycle.State.STARTED)
                    val mutex = Mutex()
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == startEvent) {
                            // the mutex keeps a new run from overlapping the previous one
                            startJob = this@coroutineScope.launch {
                                mutex.withLock {
                                    coroutineScope { start() }
                                }
                            }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelEvent) {
                            startJob?.cancel()
                            startJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Resuming ends the suspension, so the finally block cleans up. The
                            // enclosing coroutineScope then waits for the cancelled run to finish.
                            cont.resume(Unit)
                        }
                    }
                    registered = observer
                    addObserver(observer)
                }
            } finally {
                startJob?.cancel()
                registered?.let { removeObserver(it) }
            }
        }
    }
}
