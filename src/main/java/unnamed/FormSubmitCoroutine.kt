/*
 * Loads a form and submits it with the filter's id and revision, then seeds the loader's cache
 * with the returned freights. After that it polls for new freights until the scope's WorkHandle
 * reports inactive. invokeSuspend is a resumable state machine: phase records which suspending
 * call to resume after, the fields keep the locals that must outlive a suspension, and step drives
 * the polling loop. A failed fetch stores its message and pauses before polling again.
 */
package unnamed

import ru.pelmetro.dellapro.model.Filter

class FormSubmitCoroutine(
    val entry: Filter,
    val modelStore: FreightLoader,
    continuation: Continuation?
) : ScopedSuspendLambda(continuation), BinaryFunction {

    /**
     * These fields are saved before a suspension and restored on resume: the fetch start mark, the
     * polling interval in milliseconds, the scope and the loader to merge into.
     */
    var markNanos: Long = 0
    var intervalMillis: Long = 0
    var pendingResult: Any? = null
    var store: FreightLoader? = null
    /**
     * Resume points are 1 after loadForm, 2 after submitForm, 3 after the polling pause, 4 after
     * fetchFreights and 5 after the pause that follows a failure. Any other value is logged and
     * ends with null.
     */
    var phase: Byte = 0

    override fun create(continuation: Continuation, value: Any?): Continuation {
        val coroutine = FormSubmitCoroutine(entry, modelStore, continuation)
        // invokeSuspend reads pendingResult back as its WorkScope, and every suspension stores the
        // scope there again so that a resume sees the same scope.
        coroutine.pendingResult = value
        return coroutine
    }

    override fun invokeSuspend(data: Any?): Any? {
        val scope = pendingResult as WorkScope?
        val label = phase.toInt()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var interval = 0L
        var mark = 0L
        var pollStore: FreightLoader? = null
        var freights: Any? = null
        var failure: Exception? = null
        var nextInterval = 0L
        var step = 0
        when (label) {
            0, 1, 2 -> {
                val submitted: Any?
                if (label == 2) {
                    ResultChecker.throwOnFailure(data)
                    submitted = data
                } else {
                    val form: Any?
                    if (label == 1) {
                        ResultChecker.throwOnFailure(data)
                        form = data
                    } else {
                        ResultChecker.throwOnFailure(data)
                        pendingResult = scope
                        phase = 1
                        form = ApiProvider.api.loadForm(this)
                        if (form === suspended) {
                            return suspended
                        }
                    }

                    // Данные формы отправляются вместе с параметрами фильтра
                    val formData = JsonCasts.toJsonMap((form as JsonMap).get("formData") as JsonNode)
                    pendingResult = scope
                    phase = 2
                    submitted = ApiProvider.api.submitForm(entry.id, entry.revision, formData, this)
                    if (submitted === suspended) {
                        return suspended
                    }
                }

                // The first poll waits 2000 ms, and this interval is carried unchanged through
                // every later cycle.
                modelStore.cache.set((submitted as SubmitResponse).payload.freights)
                nextInterval = 2000L
                step = 2
            }
            3 -> {
                nextInterval = intervalMillis
                ResultChecker.throwOnFailure(data)
                step = 1
            }
            4 -> {
                mark = markNanos
                interval = intervalMillis
                val savedStore = store
                try {
                    // Only a fetch that fails on resume is caught and sent to the error path.
                    // Failures resumed in any other phase propagate out of invokeSuspend.
                    ResultChecker.throwOnFailure(data)
                    pollStore = savedStore
                    freights = data
                    step = 3
                } catch (e: Exception) {
                    failure = e
                    step = 0
                }
            }
            5 -> {
                interval = intervalMillis
                ResultChecker.throwOnFailure(data)
                step = 4
            }
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Опрос новых грузов с паузой, пока задача активна; при ошибке сообщение сохраняется
        while (true) {
            when (step) {
                // Step 0 leaves the when and falls through to the error handling below the loop.
                0 -> {}
                1 -> {
                    interval = nextInterval
                    try {
                        // The mark is taken before the fetch, so the latency measured in step 3
                        // includes the suspension.
                        val started = System.nanoTime() - MonotonicClock.originNanos
                        pendingResult = scope
                        store = modelStore
                        intervalMillis = interval
                        markNanos = started
                        phase = 4
                        freights = modelStore.fetchFreights(entry, this)
                        if (freights === suspended) {
                            return suspended
                        }
                        mark = started
                        pollStore = modelStore
                        step = 3
                    } catch (e: Exception) {
                        failure = e
                        step = 0
                    }
                    continue
                }
                2 -> {
                    val job = scope!!.context().get(WorkHandleKey.KEY) as WorkHandle?
                    if (job?.isActive() ?: true) {
                        val pause = Durations.of(nextInterval, TimeScale.MILLISECONDS)
                        pendingResult = scope
                        store = null
                        intervalMillis = nextInterval
                        phase = 3
                        if (Delays.await(pause, this) === suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    }
                    return TaskResult.INSTANCE
                }
                3 -> {
                    try {
                        val fetched = freights as List<*>
                        if (!fetched.isEmpty()) {
                            val cache = pollStore!!.cache
                            val current = cache.get() as List<*>? ?: EmptyItems.LIST
                            // New freights go first and the list is cut to 20 items. For example,
                            // 3 fetched plus 19 cached keeps the 3 new items and the first 17
                            // cached. An empty fetch leaves the cache alone but still records
                            // latency.
                            cache.set(ListOps.firstN(ListOps.concat(fetched, current), 20))
                        }
                        val elapsed = ElapsedTime.since(mark)
                        modelStore.latencyMillis.set(DurationOps.inWholeMillis(elapsed).toInt())
                        step = 4
                        continue
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                else -> {
                    // Step 4 passes the current interval back as the next pause and returns to the
                    // activity check.
                    nextInterval = interval
                    step = 2
                    continue
                }
            }

            // A failure with no message is stored as an empty string. The loop then waits the
            // pause from Durations.fromInt(2) and resumes polling at the same interval.
            modelStore.errorMessage.set(failure!!.message ?: "")
            val pause = Durations.fromInt(2)
            pendingResult = scope
            store = null
            intervalMillis = interval
            phase = 5
            if (Delays.await(pause, this) === suspended) {
                return suspended
            }
            step = 4
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as WorkScope
        // Each call runs a fresh coroutine, so the receiver scope is set anew and phase starts at
        // 0.
        return (create(completion as Continuation, scope) as FormSubmitCoroutine).invokeSuspend(TaskResult.INSTANCE)
    }
}
