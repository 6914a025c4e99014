/*
 * Serializes three models by hand with kotlinx.serialization: a cargo type's name, a price's
 * currency and amount, and a freight offer's details with the freight inside. Each deserialize
 * reads element indexes until DECODE_DONE, keeps each value along with a seen mask, and gives both
 * to the model's constructor. Each serialize writes the elements in descriptor order. The
 * file-wide opt-in is needed for shouldEncodeElementDefault, which is experimental API.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import ru.pelmetro.dellapro.model.Freight

// The serializers of the models that have none of their own in the Java files, in the same way:
// bit i of seen marks element i read, and an element equal to its default is not written.

object CargoTypeSerializer : KSerializer<CargoType> {
    /**
     * name is optional, so an object without it still decodes, giving seen 0 and name null.
     */
    override val descriptor = buildClassSerialDescriptor("ru.pelmetro.dellapro.model.Freight.Main.CargoType") {
        element<String>("name", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CargoType = decoder.decodeStructure(descriptor) {
        var seen = 0
        var name: String? = null
        // Only DECODE_DONE ends the loop; any index the descriptor does not have throws
        // SerializationException.
        while (true) when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 1 }
            else -> throw SerializationException("Unknown element index $index")
        }
        // Example: {"name":"Tent"} gives CargoType(1, "Tent"), and {} gives CargoType(0, null).
        CargoType(seen, name)
    }

    override fun serialize(encoder: Encoder, value: CargoType) = encoder.encodeStructure(descriptor) {
        // With Json, shouldEncodeElementDefault follows encodeDefaults; otherwise an empty name is
        // left out.
        if (shouldEncodeElementDefault(descriptor, 0) || value.name != "") encodeStringElement(descriptor, 0, value.name)
    }
}

object PriceSerializer : KSerializer<Price> {
    override val descriptor = buildClassSerialDescriptor("ru.pelmetro.dellapro.model.Freight.Price") {
        element<String>("currency", isOptional = true)
        element<String>("price", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): Price = decoder.decodeStructure(descriptor) {
        var seen = 0
        var currency: String? = null
        var price: String? = null
        while (true) when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> { currency = decodeStringElement(descriptor, 0); seen = seen or 1 }
            // price sets bit 2, so an object with both keys gives seen 3. One with only price
            // gives seen 2 and a null currency.
            1 -> { price = decodeStringElement(descriptor, 1); seen = seen or 2 }
            else -> throw SerializationException("Unknown element index $index")
        }
        Price(seen, currency, price)
    }

    override fun serialize(encoder: Encoder, value: Price) = encoder.encodeStructure(descriptor) {
        // Each field is checked on its own, so a price with an empty currency and amount 100 is
        // written as the price element alone when defaults are not encoded.
        if (shouldEncodeElementDefault(descriptor, 0) || value.currency != "") encodeStringElement(descriptor, 0, value.currency)
        if (shouldEncodeElementDefault(descriptor, 1) || value.price != "") encodeStringElement(descriptor, 1, value.price)
    }
}

/** FreightInfo: an offer's details; data, the freight itself, is required. */
object FreightInfoSerializerRef : KSerializer<FreightInfo> {
    override val descriptor = buildClassSerialDescriptor("ru.pelmetro.dellapro.model.FreightInfo") {
        element("contactData", ContactDataSerializer.INSTANCE.descriptor, isOptional = true)
        element<String>("description", isOptional = true)
        element<String>("googleMapsLink", isOptional = true)
        // This is the only element not marked optional, so the descriptor reports data as
        // required.
        element("data", FreightSerializer.INSTANCE.descriptor)
    }

    override fun deserialize(decoder: Decoder): FreightInfo = decoder.decodeStructure(descriptor) {
        var seen = 0
        var contactData: ContactData? = null
        var description: String? = null
        var googleMapsLink: String? = null
        var data: Freight? = null
        while (true) when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> { contactData = decodeSerializableElement(descriptor, 0, ContactDataSerializer.INSTANCE, contactData) as ContactData; seen = seen or 1 }
            1 -> { description = decodeStringElement(descriptor, 1); seen = seen or 2 }
            2 -> { googleMapsLink = decodeStringElement(descriptor, 2); seen = seen or 4 }
            // The four elements set bits 1, 2, 4 and 8 in order; an object with all of them gives
            // seen 15.
            3 -> { data = decodeSerializableElement(descriptor, 3, FreightSerializer.INSTANCE, data) as Freight; seen = seen or 8 }
            else -> throw SerializationException("Unknown element index $index")
        }
        // Without a data key, data stays null and bit 8 stays unset; both reach the constructor as
        // they are.
        FreightInfo(seen, contactData, description, googleMapsLink, data)
    }

    override fun serialize(encoder: Encoder, value: FreightInfo) = encoder.encodeStructure(descriptor) {
        // The default is a fresh ContactData(), so the skip depends on ContactData's equals
        // matching an unchanged value.
        if (shouldEncodeElementDefault(descriptor, 0) || value.contactData != ContactData()) {
            encodeSerializableElement(descriptor, 0, ContactDataSerializer.INSTANCE, value.contactData)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.description != "") encodeStringElement(descriptor, 1, value.description)
        if (shouldEncodeElementDefault(descriptor, 2) || value.googleMapsLink != "") encodeStringElement(descriptor, 2, value.googleMapsLink)
        // data has no default check and is written every time.
        encodeSerializableElement(descriptor, 3, FreightSerializer.INSTANCE, value.data)
    }
}
