/*
 * Starts and stops a CallHolder's coroutine work from lifecycle callbacks. onStart launches a
 * FragmentLoadCoroutine into the holder's job if there is none yet. onStop cancels that job,
 * clears it and launches an ErrorCoroutine into pending unless one is already there. Both
 * callbacks do nothing while target is null, and resumeWith only reads a state's label and result.
 */
package unnamed

class CallContinuation : LifecycleBase() {

    var target: CallHolder? = null

    fun resumeWith(completion: Completion) {
        val state: CallContinuationState
        // Повторный вход: флаг в старшем бите метки снимается
        if (completion is CallContinuationState && (completion.label and Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears the sign bit, so a label of Int.MIN_VALUE + 1
            // becomes 1.
            completion.label = completion.label - Int.MIN_VALUE
            state = completion
        } else {
            state = CallContinuationState(this, completion)
        }

        val result = state.result
        val label = state.label
        // Labels 0 and 1 rethrow a failed result, and any other label is only logged.
        if (label != 0 && label != 1) {
            Logger.error("call to 'resume' before 'invoke' with coroutine")
        } else {
            ResultChecker.throwOnFailure(result)
        }
    }

    override fun onStart() {
        super.onStart()

        val state = target
        if (state != null) {
            if (state.job == null) {
                state.job = Launcher.launch(
                    state.owner as LaunchScope,
                    AppDispatchers.instance.launchContext,
                    FragmentLoadCoroutine(state, null, 0),
                    2
                )
                return
            }
            Logger.error("Cancel call cannot happen without a maybeRun")
        }
    }

    override fun onStop() {
        super.onStop()

        val state = target
        if (state != null) {
            (state.job as LaunchedJob?)?.cancel(null)
            state.job = null

            if (state.pending == null) {
                state.pending = Launcher.launch(
                    state.owner as LaunchScope,
                    null,
                    ErrorCoroutine(state, null, 0),
                    3
                )
            }
        }
    }
}
