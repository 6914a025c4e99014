package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of cargo of an offer; its name (bit 1 of seen, "" when absent) is the offer's title.
 */
@SerializableModel
public final class CargoType implements Serializable {
    public static final CargoTypeCompanion Companion = new CargoTypeCompanion();
    public final String name;

    public CargoType(int seen, String name) {
        this.name = (seen & 1) == 0 ? "" : name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CargoType && Intrinsics.areEqual(name, ((CargoType) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "CargoType(name=" + name + ")";
    }
}
