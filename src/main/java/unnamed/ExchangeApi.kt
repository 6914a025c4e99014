package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import retrofit2.Response
import ru.pelmetro.dellapro.model.Filter
import ru.pelmetro.dellapro.model.Freight
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The calls the app makes to the freight exchange. */
class ExchangeApi(private val service: ExchangeService) {
    /** The key the exchange asks for with the next login. */
    suspend fun requestKey(): String = service.requestKey()["key"]!!.jsonPrimitive.content

    /** The exchange's answer as it is: a failure carries {"message", "errors"} in its body. */
    suspend fun login(requestKey: String, body: JsonObject): Response<Unit> = service.login(requestKey, body)

    /** The exchange's cities found by the typed text. */
    suspend fun search(query: String): List<Address> = service.search(query)

    /** The device's saved search filter, kept on the app's server. */
    suspend fun loadData(): JsonObject = Repository.api.filter()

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

    /** One offer's details with its contacts. */
    suspend fun fetchOffer(id: String): FreightInfo = service.fetchOffer(id)
}
