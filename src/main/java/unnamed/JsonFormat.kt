package unnamed

import kotlinx.serialization.json.Json

/** The JSON both servers speak: fields the app does not know are skipped. */
object JsonFormat {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}
