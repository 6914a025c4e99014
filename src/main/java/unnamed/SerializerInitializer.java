/*
 * Builds a kotlinx ListSerializer whose element serializer is picked by kind. As a Task, it can be
 * passed wherever a Function0 initializer is expected.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Makes the list serializers that the models hold lazily in their childSerializers: kind names
 * the element (5, 6 Address; 7, 8 Location; 9 Int; 10, 11 City; 12 to 14 String; 15 Freight).
 */
public final class SerializerInitializer implements Task {
    /**
     * Set once at construction; it picks the element serializer in call.
     */
    private final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Several kinds share one element type, so kinds 5 and 6 both give a list of addresses.
        // Each call makes a new ListSerializer.
        switch (kind) {
            case 5:
            case 6:
                return BuiltinSerializersKt.ListSerializer(AddressSerializer.INSTANCE);
            case 7:
            case 8:
                return BuiltinSerializersKt.ListSerializer(FreightLocationSerializer.INSTANCE);
            case 9:
                return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
            case 10:
            case 11:
                return BuiltinSerializersKt.ListSerializer(FreightMainCitySerializer.INSTANCE);
            case 12:
            case 13:
            case 14:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 15:
                return BuiltinSerializersKt.ListSerializer(FreightSerializer.INSTANCE);
            default:
                // A kind outside 5 to 15, such as 0 or 16, fails only when call runs, not at
                // construction.
                throw new IllegalArgumentException("No list serializer of kind " + kind);
        }
    }
}
