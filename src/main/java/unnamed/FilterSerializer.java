/*
 * Reads and writes Filter objects with kotlinx.serialization as a structure of nine indexed
 * elements. id and revision are strings, the two route lists go through Filter's lazily built
 * child serializers, truckType and the volume bounds are ints, and the weight bounds are floats.
 * One static descriptor, built on class load, fixes the names and indices shared by
 * childSerializers, serialize and deserialize, so an index must mean the same element in all
 * three. Writing always emits id and revision and skips the other seven when they hold defaults.
 * Reading accepts elements in any order and records which ones arrived.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.pelmetro.dellapro.model.Filter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class FilterSerializer implements GeneratedSerializer {
    public static final FilterSerializer INSTANCE = new FilterSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The second argument of addElement is false only for id and revision, the two elements
        // serialize always writes; elements 2 to 8 are marked true and may be absent.
        GeneratedDescriptor classDescriptor = new GeneratedDescriptor("ru.pelmetro.dellapro.model.Filter", INSTANCE, 9);
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("revision", false);
        classDescriptor.addElement("routesFrom", true);
        classDescriptor.addElement("routesTo", true);
        classDescriptor.addElement("truckType", true);
        classDescriptor.addElement("weightFrom", true);
        classDescriptor.addElement("weightTo", true);
        classDescriptor.addElement("volumeFrom", true);
        classDescriptor.addElement("volumeTo", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices: slots 2 and 3 hold the list
        // serializers resolved from Filter's lazy values, and the rest are shared primitive
        // instances.
        LazyValue[] childSerializers = Filter.$childSerializers;
        Object[] serializers = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = childSerializers[2].getValue();
        serializers[3] = childSerializers[3].getValue();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[4] = intSerializer;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        serializers[5] = floatSerializer;
        serializers[6] = floatSerializer;
        serializers[7] = intSerializer;
        serializers[8] = intSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = FilterSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazyValue[] childSerializers = Filter.$childSerializers;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        int truckType = 0;
        int volumeFrom = 0;
        int volumeTo = 0;
        String id = null;
        String revision = null;
        List routesFrom = null;
        List routesTo = null;
        float weightFrom = 0.0f;
        float weightTo = 0.0f;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns the next element's index in whatever order the input
            // supplies it, or -1 when the structure ends; any index beyond 8 is rejected with
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Element n sets bit 1 << n, so reading id, revision and truckType gives 1 | 2
                    // | 0x10 = 0x13.
                    seenMask |= 1;
                    continue;
                case 1:
                    revision = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // The routesFrom read so far is passed as the previous value, so if the
                    // element appears again the decoder receives the list already read.
                    routesFrom = (List) compositeDecoder.decodeSerializableElement(descriptor, 2,
                            (KSerializer) childSerializers[2].getValue(), routesFrom);
                    seenMask |= 4;
                    continue;
                case 3:
                    routesTo = (List) compositeDecoder.decodeSerializableElement(descriptor, 3,
                            (KSerializer) childSerializers[3].getValue(), routesTo);
                    seenMask |= 8;
                    continue;
                case 4:
                    truckType = compositeDecoder.decodeIntElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    weightFrom = compositeDecoder.decodeFloatElement(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    weightTo = compositeDecoder.decodeFloatElement(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    volumeFrom = compositeDecoder.decodeIntElement(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    volumeTo = compositeDecoder.decodeIntElement(descriptor, 8);
                    seenMask |= 0x100;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Elements that never arrived are passed as null, 0 or 0.0f, and seenMask goes first so
        // the constructor receives which of the nine were actually read.
        return new Filter(seenMask, id, revision, routesFrom, routesTo, truckType, weightFrom, weightTo, volumeFrom, volumeTo, null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Filter filter = (Filter) value;
        TypeDescriptor descriptor = FilterSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] childSerializers = Filter.$childSerializers;
        output.encodeStringElement(descriptor, 0, filter.id);
        output.encodeStringElement(descriptor, 1, filter.revision);
        // optional elements are written only when they differ from their defaults
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(filter.routesFrom, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), filter.routesFrom);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(filter.routesTo, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), filter.routesTo);
        }
        // The default truckType is 6, so a truckType of 0 is written but 6 is not.
        if (output.shouldEncodeElementDefault(descriptor, 4) || filter.truckType != 6) {
            output.encodeIntElement(descriptor, 4, filter.truckType);
        }
        // Float.compare, unlike ==, tells -0.0f from 0.0f, so a weight of -0.0f is written; NaN
        // also compares as not equal and is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || Float.compare(filter.weightFrom, 0.0f) != 0) {
            float weightFrom = filter.weightFrom;
            output.encodeFloatElement(descriptor, 5, weightFrom);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || Float.compare(filter.weightTo, 0.0f) != 0) {
            float weightTo = filter.weightTo;
            output.encodeFloatElement(descriptor, 6, weightTo);
        }
        // Volumes default to 0, so only non-zero volumes are written unless the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 7) || filter.volumeFrom != 0) {
            output.encodeIntElement(descriptor, 7, filter.volumeFrom);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || filter.volumeTo != 0) {
            output.encodeIntElement(descriptor, 8, filter.volumeTo);
        }
        // endStructure closes the same CompositeEncoder opened by beginStructure, just as
        // deserialize closes its decoder after the read loop.
        output.endStructure(descriptor);
    }
}
