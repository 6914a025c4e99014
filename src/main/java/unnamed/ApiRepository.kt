package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import ru.pelmetro.dellapro.model.Device
import ru.pelmetro.dellapro.model.Filter

/** Calls to the app's server and the mapping of what it answers. */
class ApiRepository {
    /** Registers the device and answers its new token. */
    suspend fun registerDevice(device: Device): String = Repository.api.fetchDevice(device)

    /** Renews this device's session: it registers again and keeps the new token. */
    suspend fun refreshSession() = TokenStore.refreshDevice()

    /** The filter as the server takes it: its JSON. */
    @Suppress("UNCHECKED_CAST")
    fun toFilterDto(filter: Filter): JsonObject =
        JsonFormat.json.encodeToJsonElement(FilterSerializer.INSTANCE as KSerializer<Filter>, filter).jsonObject

    /** The filter the server answers. */
    fun toFilter(dto: JsonObject): Filter = AppModule.accountRepository.fromJson(dto)
}
