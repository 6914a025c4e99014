package unnamed

import android.content.Intent
import ru.pelmetro.dellapro.model.Filter
import ru.pelmetro.dellapro.ui.freight.FreightsActivity

/**
 * FilterActivity's start: the form is saved on the app's server as the saved filter (the cities as
 * picked), then the freights list opens with it and the filter screen closes; a failure is shown.
 */
class SubmitCoroutine(
    private val viewModel: FilterViewModel,
    private val state: FilterState,
    completion: Continuation?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val saved = viewModel.data.value!!
        val filter = Filter(saved.id, saved.revision, state.fromCities, state.toCities, state.truckType,
            state.weightFrom, state.weightTo, state.volumeFrom, state.volumeTo)
        viewModel.progress.value = true
        try {
            val updated = ApiClient.repository.toFilter(
                ApiClient.filterApi.updateFilter(filter.id, ApiClient.repository.toFilterDto(filter)))
            updated.routesFrom = filter.routesFrom
            updated.routesTo = filter.routesTo
            val context = AppViewModel.context()
            context.startActivity(Intent(context, FreightsActivity::class.java).putExtra("filter", updated)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            viewModel.events.value = CloseEvent
        } catch (e: Exception) {
            viewModel.events.value = ShowMessageEvent(e.message ?: "")
        } finally {
            viewModel.progress.value = false
        }
    }
}
