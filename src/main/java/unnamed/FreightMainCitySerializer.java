/*
 * Converts City objects to and from a structure of two optional strings, with label at index 0 and
 * value at index 1. Decoding records each element it reads in a bit mask, which it passes with the
 * strings to the City constructor. Encoding leaves out any string equal to "" unless the format
 * asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FreightMainCitySerializer implements GeneratedSerializer {
    public static final FreightMainCitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, label first and then value.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        String label = null;
        // Bit 1 marks label and bit 2 marks value; reading both gives 3, and reading neither gives
        // 0.
        int seenMask = 0;
        String value = null;

        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    label = composite.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    value = composite.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // An element that was never read is passed as null, with its bit clear in the mask.
        return new City(seenMask, label, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        City city = (City) value;
        // Named cityValue because the parameter value already holds the City being written.
        String cityValue = city.value;
        String label = city.label;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // With default skipping, a City whose two strings are both empty is written as an empty
        // structure.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(label, "")) {
            output.encodeStringElement(serialDesc, 0, label);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(cityValue, "")) {
            output.encodeStringElement(serialDesc, 1, cityValue);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance must exist before the descriptor is built, because the descriptor
        // constructor takes it.
        FreightMainCitySerializer instance = new FreightMainCitySerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.pelmetro.dellapro.model.Freight.Main.City", instance, 2);
        // Both elements are registered as optional, in line with the empty-string checks in
        // serialize.
        generatedDescriptor.addElement("label", true);
        generatedDescriptor.addElement("value", true);
        descriptor = generatedDescriptor;
    }
}
