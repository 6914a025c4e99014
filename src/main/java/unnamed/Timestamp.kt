package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant

/** A moment: seconds and nanoseconds since the epoch, written as ISO-8601 text. */
@Serializable(with = TimestampSerializer::class)
data class Timestamp(@JvmField val epochSeconds: Long, @JvmField val nanos: Int) : java.io.Serializable {
    override fun toString(): String = Instant.ofEpochSecond(epochSeconds, nanos.toLong()).toString()
}

object TimestampSerializer : KSerializer<Timestamp> {
    override val descriptor = PrimitiveSerialDescriptor("ru.pelmetro.dellapro.model.Timestamp", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Timestamp) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Timestamp =
        Instant.parse(decoder.decodeString()).let { Timestamp(it.epochSecond, it.nano) }
}

/** The timestamp a model holds before the server has set one: the epoch. */
object TimestampDefaults {
    fun defaultTimestamp(): Timestamp = Timestamp(0, 0)
}
