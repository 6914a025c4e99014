package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The scope a hand-written coroutine runs in. */
typealias WorkScope = CoroutineScope

/** The job of a coroutine. */
typealias WorkHandle = Job

/** The key of a coroutine's job in its context. */
object WorkHandleKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}

/** The context of the scope. */
fun WorkScope.context(): CoroutineContext = coroutineContext

/** Whether the job is still running. */
fun WorkHandle.isActive(): Boolean = isActive

/** What a suspending call returns when it has suspended. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
