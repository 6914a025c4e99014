/*
 * Converts Location objects to and from a structure of five optional elements: three strings and
 * two doubles. Decoding fills locals that start at null or 0.0, marks each element it reads in a
 * bit mask, and passes the mask and the values to the Location constructor. Encoding drops any
 * element still equal to its default ("KZ" for country, 0.0 for the coordinates, "" for the rest)
 * unless the format asks for defaults. The static block creates the singleton first and then
 * builds the descriptor around it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FreightLocationSerializer implements GeneratedSerializer {
    /**
     * Assigned inside the static block before the descriptor is built, because the descriptor
     * needs this instance.
     */
    public static final FreightLocationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the element indices: country, latitude, longitude, name, uid.
        return new KSerializer[]{stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        int seenMask = 0;
        String country = null;
        String name = null;
        String uid = null;
        // The coordinates are primitives, so an absent element still passes 0.0, and only the mask
        // tells a missing coordinate apart from a real zero.
        double latitude = 0.0D;
        double longitude = 0.0D;

        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    country = composite.decodeStringElement(serialDesc, 0);
                    // Bits 1, 2, 4, 8 and 16 map to indices 0 to 4; country plus latitude give 3.
                    seenMask |= 1;
                    break;
                case 1:
                    latitude = composite.decodeDoubleElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    longitude = composite.decodeDoubleElement(serialDesc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    name = composite.decodeStringElement(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    uid = composite.decodeStringElement(serialDesc, 4);
                    seenMask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // The constructor arguments follow the element order, not the order in which the locals
        // were declared.
        return new Location(seenMask, country, latitude, longitude, name, uid);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Location location = (Location) value;
        String uid = location.uid;
        String name = location.name;
        double longitude = location.longitude;
        double latitude = location.latitude;
        String country = location.country;
        SerialDescriptor serialDesc = descriptor;
        // The field values are read before the structure opens, and endStructure must close it
        // after the last element.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Values equal to their defaults are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(country, "KZ")) {
            output.encodeStringElement(serialDesc, 0, country);
        }

        // Double.compare separates -0.0 from 0.0: Double.compare(-0.0, 0.0) is -1, so a negative
        // zero is written, and NaN is written as well.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(latitude, 0.0D) != 0) {
            output.encodeDoubleElement(serialDesc, 1, latitude);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(longitude, 0.0D) != 0) {
            output.encodeDoubleElement(serialDesc, 2, longitude);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(serialDesc, 3, name);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(uid, "")) {
            output.encodeStringElement(serialDesc, 4, uid);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        FreightLocationSerializer instance = new FreightLocationSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.pelmetro.dellapro.model.Freight.Location", instance, 5);
        // All five elements are registered as optional (true), in line with the default checks in
        // serialize.
        generatedDescriptor.addElement("country", true);
        generatedDescriptor.addElement("latitude", true);
        generatedDescriptor.addElement("longitude", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("uid", true);
        descriptor = generatedDescriptor;
    }
}
