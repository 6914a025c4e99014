/*
 * Converts CargoSearchRequest objects to and from a structure of twelve optional elements: a
 * nullable CargoType, two lists whose serializers come from the array
 * CargoSearchRequest.$childSerializers, and nine strings. Decoding walks the indices the decoder
 * reports, stores each value in a local, sets one mask bit per element, and passes the mask and
 * the values to the CargoSearchRequest constructor. Encoding skips each element that still holds
 * its default (null, an empty list or an empty string) unless the format asks for defaults.
 * childSerializers, deserialize and serialize all read the list serializers from slots 1 and 2 of
 * that same array, so those slots must stay aligned with the element indices.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FreightMainSerializer implements GeneratedSerializer {
    /**
     * Set in the static block before the descriptor is created, because the descriptor is
     * constructed with this instance.
     */
    public static final FreightMainSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = CargoSearchRequest.$childSerializers;
        // getNullable wraps the CargoType serializer so that a null cargo type can be written and
        // read.
        KSerializer cargoTypeSerializer = BuiltinSerializersKt.getNullable(CargoTypeSerializer.INSTANCE);
        // Slots 1 and 2 of the array supply the serializers for citiesFrom and citiesTo, matching
        // element indices 1 and 2.
        KSerializer citiesFromSerializer = (KSerializer) lazySerializers[1].getValue();
        KSerializer citiesToSerializer = (KSerializer) lazySerializers[2].getValue();
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Twelve entries in element order: the cargo type, the two lists, then nine strings from
        // dateFrom to width.
        return new KSerializer[]{cargoTypeSerializer, citiesFromSerializer, citiesToSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = CargoSearchRequest.$childSerializers;
        CargoType cargoType = null;
        List citiesFrom = null;
        // Twelve bits, one per element, from 1 for cargoType up to 2048 for width; a request that
        // carries every element yields 4095.
        int seenMask = 0;
        List citiesTo = null;
        String dateFrom = null;
        String dateTo = null;
        String height = null;
        String length = null;
        String truckNumber = null;
        String truckType = null;
        String volume = null;
        String weight = null;
        String width = null;

        boolean reading = true;
        while (reading) {
            // The decoder decides the order of the indices, so elements may arrive in any order or
            // not at all.
            int index = composite.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so if an index repeats, the
                    // decoder gets the earlier result to build on.
                    cargoType = (CargoType) composite.decodeNullableSerializableElement(serialDesc, 0, CargoTypeSerializer.INSTANCE, cargoType);
                    seenMask |= 1;
                    break;
                case 1:
                    // Uses the same array slot as childSerializers and serialize, so both
                    // directions agree on the list format.
                    citiesFrom = (List) composite.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), citiesFrom);
                    seenMask |= 2;
                    break;
                case 2:
                    citiesTo = (List) composite.decodeSerializableElement(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), citiesTo);
                    seenMask |= 4;
                    break;
                case 3:
                    dateFrom = composite.decodeStringElement(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    dateTo = composite.decodeStringElement(serialDesc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    height = composite.decodeStringElement(serialDesc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    length = composite.decodeStringElement(serialDesc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    truckNumber = composite.decodeStringElement(serialDesc, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    truckType = composite.decodeStringElement(serialDesc, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    volume = composite.decodeStringElement(serialDesc, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    weight = composite.decodeStringElement(serialDesc, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    width = composite.decodeStringElement(serialDesc, 11);
                    seenMask |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // Elements that were never read reach the constructor as null with their bits clear, so
        // the constructor can see which values were supplied.
        return new CargoSearchRequest(seenMask, cargoType, citiesFrom, citiesTo, dateFrom, dateTo, height, length, truckNumber, truckType, volume, weight, width);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CargoSearchRequest request = (CargoSearchRequest) value;
        String width = request.width;
        String weight = request.weight;
        String volume = request.volume;
        String truckType = request.truckType;
        String truckNumber = request.truckNumber;
        String length = request.length;
        String height = request.height;
        String dateTo = request.dateTo;
        String dateFrom = request.dateFrom;
        List citiesTo = request.citiesTo;
        List citiesFrom = request.citiesFrom;
        CargoType cargoType = request.cargoType;
        SerialDescriptor serialDesc = descriptor;
        // beginStructure must come before the element writes, and the endStructure call at the end
        // closes the structure.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = CargoSearchRequest.$childSerializers;
        // A null cargo type is the default and is left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || cargoType != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, CargoTypeSerializer.INSTANCE, cargoType);
        }

        // Intrinsics.areEqual delegates to List.equals, so any empty list, not only
        // EmptyList.INSTANCE, counts as the default and is skipped; a list with one city is
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(citiesFrom, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), citiesFrom);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(citiesTo, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), citiesTo);
        }

        // The nine string elements from here to width are skipped when they equal "", following
        // the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(dateFrom, "")) {
            output.encodeStringElement(serialDesc, 3, dateFrom);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(dateTo, "")) {
            output.encodeStringElement(serialDesc, 4, dateTo);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(height, "")) {
            output.encodeStringElement(serialDesc, 5, height);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(length, "")) {
            output.encodeStringElement(serialDesc, 6, length);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(truckNumber, "")) {
            output.encodeStringElement(serialDesc, 7, truckNumber);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(truckType, "")) {
            output.encodeStringElement(serialDesc, 8, truckType);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(volume, "")) {
            output.encodeStringElement(serialDesc, 9, volume);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(weight, "")) {
            output.encodeStringElement(serialDesc, 10, weight);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(width, "")) {
            output.encodeStringElement(serialDesc, 11, width);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        FreightMainSerializer instance = new FreightMainSerializer();
        INSTANCE = instance;
        // The element count of 12 must match the addElement calls below, whose order fixes indices
        // 0 to 11.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.pelmetro.dellapro.model.Freight.Main", instance, 12);
        generatedDescriptor.addElement("cargoType", true);
        // pushAnnotation attaches to the element added just before it, so each JsonNames
        // annotation must directly follow its addElement call; each one lists the element's own
        // name as an alternative JSON name for decoding.
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"cargoType"}, (byte) 0));
        generatedDescriptor.addElement("citiesFrom", true);
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"citiesFrom"}, (byte) 0));
        generatedDescriptor.addElement("citiesTo", true);
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"citiesTo"}, (byte) 0));
        generatedDescriptor.addElement("dateFrom", true);
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"dateFrom"}, (byte) 0));
        generatedDescriptor.addElement("dateTo", true);
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"dateTo"}, (byte) 0));
        // height, length, volume, weight and width get no JsonNames annotation, so only their
        // element names apply.
        generatedDescriptor.addElement("height", true);
        generatedDescriptor.addElement("length", true);
        generatedDescriptor.addElement("truckNumber", true);
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"truckNumber"}, (byte) 0));
        generatedDescriptor.addElement("truckType", true);
        generatedDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"truckType"}, (byte) 0));
        generatedDescriptor.addElement("volume", true);
        generatedDescriptor.addElement("weight", true);
        generatedDescriptor.addElement("width", true);
        descriptor = generatedDescriptor;
    }
}
