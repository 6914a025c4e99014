package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.Response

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
}
