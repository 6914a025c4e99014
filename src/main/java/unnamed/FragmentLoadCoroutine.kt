package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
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
) {
    suspend operator fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val job = source as JobHolder
                delay(5000)
                // Nothing is using the job any more after the grace period: cancel and drop it
                job.callContinuation.let { contanuation ->
                    if (contanuation.remaining <= 0) {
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
            1 -> MainLoader.load((source as FreightsFragment).freightList())
            2 -> MainLoader.load((source as LoginFragment).freightList())
            else -> {
                with((source as MainFragment)) { viewModel().let { viewModel -> viewModel.init(); viewModel.lifecycle.run { if (currentState != Lifecycle.State.DESTROYED) repeatOnLifecycle(Lifecycle.State.RESUMED) { freightList() } } } }
                Unit
            }
        }
    }
}
