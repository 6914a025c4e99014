package unnamed

import kotlinx.coroutines.delay
import ru.pelmetro.dellapro.ui.LoginFragment
import ru.pelmetro.dellapro.ui.freight.FreightsFragment
import ru.pelmetro.dellapro.ui.main.MainFragment

/**
 * kind picks the branch: 0 needs a JobHolder source, 1 a FreightsFragment, 2 a LoginFragment, any
 * other value a MainFragment. A mismatched source throws ClassCastException.
 */
internal class FragmentLoadCoroutine(
    private val source: Any,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    /** The form the launchers use: completion is the continuation of a hand-written coroutine, null here. */
    constructor(source: Any, completion: Any?, kind: Byte) : this(source, kind)

    /** Run by launch, in its scope. */
    override suspend fun invoke(scope: Any?): Any? = invoke()

    suspend operator fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val job = source as JobHolder
                delay(5000)
                // Nothing is using the job any more after the grace period: cancel and drop it
                job.callContinuation.let { continuation ->
                    if (continuation.remaining <= 0) {
                        // Runs only if no callers remain after the delay. The handler gets null
                        // and is then cleared, so this path cannot invoke it twice.
                        job.completionHandler?.let {
                            it.invoke(null)
                        }
                        job.completionHandler = null
                    }
                }
                Unit
            }
            1 -> source as FreightsFragment
            2 -> source as LoginFragment
            else -> {
                with((source as MainFragment)) { getViewModel().init() }
                Unit
            }
        }
    }
}
