package unnamed

import ru.pelmetro.dellapro.model.Device

/** Calls to the app's server and the mapping of what it answers. */
class ApiRepository {
    /** Registers the device and answers its new token. */
    suspend fun registerDevice(device: Device): String = Repository.api.fetchDevice(device)
}
