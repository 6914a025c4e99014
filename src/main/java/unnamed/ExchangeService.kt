package unnamed

import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.pelmetro.dellapro.model.Filter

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

    /** The search form: {"formData": …}. */
    @GET("api/freights/form")
    suspend fun loadForm(): JsonObject

    /** Submits the search form for a saved filter (id, revision, formData): the first freights. */
    @POST("api/freights/search")
    suspend fun submitForm(@Body form: JsonObject): SubmitResponse

    /** The freights matching the filter that came up after the given dateUpTimestamp. */
    @POST("api/freights/feed")
    suspend fun fetchFreights(@Body filter: Filter, @Query("since") since: Int): FreightsFeed

    /** One offer's details with its contacts (an access error in data.accessError for a closed one). */
    @GET("api/offers/{id}")
    suspend fun fetchOffer(@Path("id") id: String): FreightInfo
}
