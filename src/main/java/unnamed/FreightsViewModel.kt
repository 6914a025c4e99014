package unnamed

import android.app.Application
import androidx.core.util.TimeUtils
import kotlinx.coroutines.Job
import ru.pelmetro.dellapro.model.Filter
import ru.pelmetro.dellapro.ui.freight.FreightsActivity

/** An observable value (ObservableValue) under the name FreightsActivity uses. */
class ObservableData : ObservableValue()

/** FreightsActivity's status line: its text and background colour (a colour resource). */
class Banner(@JvmField val text: String, @JvmField val colorRes: Int)

/**
 * FreightsActivity's view model: what FreightLoader holds for the filter (filled by
 * FormSubmitCoroutine through FilterBlock) as the screen shows it: the freights, and one status
 * line with the speed of the last poll or its error.
 */
class FreightsViewModel(application: Application) : FreightLoader(application) {
    @JvmField
    val freights = ObservableData().apply { addSource(filterCache) { value = it } }

    @JvmField
    val banner = ObservableData().apply {
        addSource(latencyMillis) { value = speed(it) }
        addSource(errorMessage) { value = Banner(it, android.R.color.holo_red_dark) }
    }

    /** Whether new freights are called at once (the autoCall menu item). */
    @JvmField
    var autoCall = false

    /** The list's run for the filter shown. */
    @JvmField
    var filterJob: Job? = null

    /** "Скорость: 1 сек. 250 мс.", on a background from green (under 2 s) to orange (4 s and more). */
    private fun speed(millis: Int): Banner {
        val text = StringBuilder().also { TimeUtils.formatDuration(millis.toLong(), it) }.deleteCharAt(0)
            .replace(Regex("(\\d+)s"), "$1 сек. ").replace(Regex("(\\d+)ms"), "$1 мс.")
        val color = when (millis) {
            in 0 until 2000 -> android.R.color.holo_green_dark
            in 2000 until 3000 -> android.R.color.holo_green_light
            in 3000 until 4000 -> android.R.color.holo_orange_light
            else -> android.R.color.holo_orange_dark
        }
        return Banner("Скорость: $text", color)
    }
}

/** FreightsActivity's run for a filter: FormSubmitCoroutine on its view model. */
class FilterBlock(viewModel: FreightsViewModel, filter: Filter, completion: Continuation?) :
    BinaryFunction by FormSubmitCoroutine(filter, viewModel, completion)

/**
 * Started with FreightsActivity: opened without a "filter" extra, the list runs for the device's
 * saved filter on the app's server.
 */
class LoadFreightsBlock(private val activity: FreightsActivity, completion: Continuation?, kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (activity.intent.hasExtra("filter")) return
        val viewModel = FreightsActivity.`access$getViewModel`(activity)
        val filter = AppModule.accountRepository.fromJson(AppModule.api.loadData())
        viewModel.filterJob?.cancel()
        viewModel.filterJob = CoroutineLauncher.launch(ScopeProvider.getViewModelScope(viewModel), null,
            FilterBlock(viewModel, filter, null), 3)
    }
}
