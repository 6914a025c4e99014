package unnamed

import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.pelmetro.dellapro.model.Device

/** The app's own server (settings: api_base_url), see stubs/server/standin/AppServer.java. */
interface AppService {
    /** Registers this device; the answer is {"token": …}, the device's bearer token. */
    @POST("api/devices")
    suspend fun registerDevice(@Body device: Device): JsonObject

    /** The device of the bearer token, with its licence. */
    @GET("api/device")
    suspend fun device(): Device

    /** A file at url (the update's APK), read as it arrives. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    /** The device's saved search filter (a new one if it has none). */
    @GET("api/filter")
    suspend fun filter(): JsonObject
}
