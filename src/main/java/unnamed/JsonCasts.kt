package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** A JSON object. */
typealias JsonMap = JsonObject

/** A JSON value. */
typealias JsonNode = JsonElement

/** JSON casts. */
object JsonCasts {
    /** The value as a JSON object; anything else throws. */
    fun toJsonMap(node: JsonNode): JsonMap = node.jsonObject
}
