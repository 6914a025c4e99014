package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ru.pelmetro.dellapro.model.Filter
import ru.pelmetro.dellapro.model.Freight
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The calls the app makes to the freight exchange. */
class ExchangeApi(private val service: ExchangeService) {
    /** The search form ({"formData": …}), resuming continuation with it. */
    fun loadForm(continuation: Continuation): Any? =
        suspend { service.loadForm() }.startCoroutineUninterceptedOrReturn(continuation)

    /** Submits the search form for the filter id and revision, resuming continuation with the answer. */
    fun submitForm(id: String, revision: String, formData: JsonObject, continuation: Continuation): Any? = suspend {
        service.submitForm(buildJsonObject {
            put("id", id)
            put("revision", revision)
            put("formData", formData)
        })
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** The freights matching the filter that came up after the given dateUpTimestamp, newest first. */
    suspend fun fetchFreights(filter: Filter, since: Int): List<Freight> = service.fetchFreights(filter, since).freights
}
