package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written coroutine state machines. create makes the instance that runs with the
 * given completion; each resume runs invokeSuspend (with the value, or the failure as Kotlin keeps
 * it, see ResultChecker.throwOnFailure) on the completion's dispatcher until it returns something
 * other than COROUTINE_SUSPENDED, which then completes the coroutine.
 */
abstract class ScopedSuspendLambda(private val completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.Continuation<Any?> {

    abstract fun create(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?>

    abstract fun invokeSuspend(data: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val data = result.fold({ it }, { ResultChecker.failure(it) })
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(data) })
        } else {
            resume(data)
        }
    }

    private fun resume(data: Any?) {
        val outcome = try {
            val value = invokeSuspend(data)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }
}
