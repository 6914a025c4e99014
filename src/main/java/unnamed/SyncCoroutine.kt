/*
 * Runs a MainThreadAction on the main immediate dispatcher, wrapped in a ScopedTask with the
 * received scope, and returns Unit once it completes. started tells whether invokeSuspend is a
 * first call or a resume after the task suspended.
 */
package unnamed

class SyncCoroutine(
    val context: ScopeProvider,
    val action: MainThreadAction,
    completion: Continuation
) : ScopedSuspendLambda(completion), SuspendBlock {

    /**
     * This is the receiver scope set by create, read as a TaskScope on the first call.
     */
    var result: Any? = null
    var started = false

    override fun invokeSuspend(data: Any?): Any? {
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.checkResult(data)
        } else {
            ResultChecks.checkResult(data)
            val scope = result as TaskScope
            val task = ScopedTask(context, scope, action, null)
            // started is set before launching so that a resume after suspension takes the first
            // branch and only checks the result.
            started = true
            val queue = CoroutineLauncher.withContext(
                DispatcherProvider.main.immediate, task, this
            )
            if (queue === CoroutineSignal.COROUTINE_SUSPENDED) {
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun create(
        completion: Continuation,
        result: Any?
    ): Continuation {
        return SyncCoroutine(context, action, completion).apply {
            this.result = result
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(p2 as Continuation, p1 as TaskScope) as SyncCoroutine)
        .invokeSuspend(Unit)
}
