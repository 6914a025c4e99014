package unnamed

import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The freight exchange's API (settings: exchange_base_url), see stubs/server/standin/Exchange.java. */
interface ExchangeService {
    /** A new one-time key for the next login: {"key": …}. */
    @GET("api/login/key")
    suspend fun requestKey(): JsonObject

    /** Logs in with {"email", "password"}; the session token comes in the "set-token" header. */
    @POST("api/login")
    suspend fun login(@Header("X-Request-Key") requestKey: String, @Body body: JsonObject): Response<Unit>

    /** The exchange's cities whose name holds the query. */
    @GET("api/cities")
    suspend fun search(@Query("query") query: String): List<Address>
}
