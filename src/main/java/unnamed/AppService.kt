package unnamed

import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.pelmetro.dellapro.model.Device

/** The app's own server (settings: api_base_url), see stubs/server/standin/AppServer.java. */
interface AppService {
    /** Registers this device; the answer is {"token": …}, the device's bearer token. */
    @POST("api/devices")
    suspend fun registerDevice(@Body device: Device): JsonObject

    /** The device of the bearer token, with its licence. */
    @GET("api/device")
    suspend fun device(): Device

    /** The device's saved search filter (a new one if it has none). */
    @GET("api/filter")
    suspend fun filter(): JsonObject
}
