package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the hand-written coroutine state machines. create makes the instance that runs with the
 * given completion; each resume runs invokeSuspend on the completion's dispatcher until it returns
 * something other than COROUTINE_SUSPENDED, which then completes the coroutine. invokeSuspend gets
 * the resume value as compiled code does: the value, or a failure that ResultChecks.checkResult
 * throws. (Kotlin, so that Kotlin state machines see resumeWith(Result) implemented.)
 */
abstract class ScopedSuspendLambda(private val completion: Continuation?) : Continuation {
    abstract fun create(completion: Continuation, value: Any?): Continuation

    abstract fun invokeSuspend(data: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(result) })
        } else {
            resume(result)
        }
    }

    private fun resume(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())
        } catch (failure: Throwable) {
            completion!!.resumeWith(Result.failure(failure))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
