package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.pelmetro.dellapro.model.Device

/** The calls the app makes to its own server. */
class AppApi(private val service: AppService) {
    /** Registers the device and answers its new token. */
    suspend fun fetchDevice(device: Device): String = service.registerDevice(device)["token"]!!.jsonPrimitive.content

    /** The device as the server knows it, with its licence. */
    suspend fun device(): Device = service.device()

    /** The body at url; called from a hand-written coroutine with its continuation. */
    fun download(url: String, continuation: Continuation): Any? =
        suspend { service.download(url) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The device's saved search filter as the server keeps it. */
    suspend fun filter(): JsonObject = service.filter()
}
