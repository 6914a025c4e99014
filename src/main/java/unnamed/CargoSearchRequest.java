/*
 * Holds a cargo search query of twelve fields, built through a constructor whose seen bitmask
 * marks which arguments were supplied; every unmarked field takes a default, an empty list for the
 * two city lists and an empty string for the other text fields, and cargoType stays null. The
 * static child serializer table supplies list serializers for the city fields only. equals
 * compares all twelve fields in declaration order, and hashCode folds them in the same order, so
 * two equal requests always hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@SerializableMarker
public final class CargoSearchRequest implements Serializable {
    public final CargoType cargoType;
    public final List citiesFrom;
    public final List citiesTo;
    public final String dateFrom;
    public final String dateTo;
    public final String height;
    public final String length;
    public final String truckNumber;
    public final String truckType;
    public final String volume;
    public final String weight;
    public final String width;
    public static final CargoSearchRequestCompanion Companion = new CargoSearchRequestCompanion();
    /**
     * Indexed by field position, from cargoType at 0 to width at 11; a null slot means that field
     * needs no child serializer.
     */
    public static final LazyValue[] $childSerializers;

    static {
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Only slots 1 and 2 (citiesFrom and citiesTo) get serializers, created lazily in
        // PUBLICATION mode, so concurrent first use may run the initializer more than once but
        // publishes one result.
        $childSerializers = new LazyValue[]{null, SerializerFactory.createListSerializer(lazyMode, new SerializerInitializer((byte) 10)), SerializerFactory.createListSerializer(lazyMode, new SerializerInitializer((byte) 11)), null, null, null, null, null, null, null, null, null};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CargoSearchRequest)) {
            return false;
        }
        CargoSearchRequest that = (CargoSearchRequest) other;
        if (!Intrinsics.areEqual(this.cargoType, that.cargoType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citiesFrom, that.citiesFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citiesTo, that.citiesTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateFrom, that.dateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTo, that.dateTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.length, that.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.truckNumber, that.truckNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.truckType, that.truckType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, that.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, that.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CargoType cargoType = this.cargoType;
        // The seed mixes cargoType, with 0 for null, then citiesFrom and citiesTo using multiplier
        // 31. Each hashCombine step then adds the next string field into the running value with
        // multiplier 31, from dateFrom out to weight, and width is added last. Only cargoType is
        // null-guarded here.
        return this.width.hashCode() + StringUtils.hashCombine(this.weight, StringUtils.hashCombine(this.volume, StringUtils.hashCombine(this.truckType, StringUtils.hashCombine(this.truckNumber, StringUtils.hashCombine(this.length, StringUtils.hashCombine(this.height, StringUtils.hashCombine(this.dateTo, StringUtils.hashCombine(this.dateFrom, (((((cargoType == null ? 0 : cargoType.hashCode()) * 31) + this.citiesFrom.hashCode()) * 31) + this.citiesTo.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Main(cargoType=" + this.cargoType + ", citiesFrom=" + this.citiesFrom + ", citiesTo=" + this.citiesTo + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", height=" + this.height + ", length=" + this.length + ", truckNumber=" + this.truckNumber + ", truckType=" + this.truckType + ", volume=" + this.volume + ", weight=" + this.weight + ", width=" + this.width + ")";
    }

    /**
     * Bit i of seen selects the i-th argument, from cargoType at bit 0 to width at bit 11; a clear
     * bit ignores the argument and stores the default. Example: seen = 3 keeps cargoType and
     * citiesFrom, while citiesTo becomes the empty list and every string becomes "".
     */
    public CargoSearchRequest(int seen, CargoType cargoType, List citiesFrom, List citiesTo, String dateFrom, String dateTo, String height, String length, String truckNumber, String truckType, String volume, String weight, String width) {
        if ((seen & 1) == 0) {
            this.cargoType = null;
        } else {
            this.cargoType = cargoType;
        }
        // Both list fields share the one EmptyList instance when absent, so they never default to
        // null.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 2) == 0) {
            this.citiesFrom = emptyList;
        } else {
            this.citiesFrom = citiesFrom;
        }
        if ((seen & 4) == 0) {
            this.citiesTo = emptyList;
        } else {
            this.citiesTo = citiesTo;
        }
        if ((seen & 8) == 0) {
            this.dateFrom = "";
        } else {
            this.dateFrom = dateFrom;
        }
        if ((seen & 16) == 0) {
            this.dateTo = "";
        } else {
            this.dateTo = dateTo;
        }
        if ((seen & 32) == 0) {
            this.height = "";
        } else {
            this.height = height;
        }
        if ((seen & 64) == 0) {
            this.length = "";
        } else {
            this.length = length;
        }
        if ((seen & 128) == 0) {
            this.truckNumber = "";
        } else {
            this.truckNumber = truckNumber;
        }
        if ((seen & 256) == 0) {
            this.truckType = "";
        } else {
            this.truckType = truckType;
        }
        if ((seen & 512) == 0) {
            this.volume = "";
        } else {
            this.volume = volume;
        }
        if ((seen & 1024) == 0) {
            this.weight = "";
        } else {
            this.weight = weight;
        }
        // 2048 is 1 << 11, the highest bit used, belonging to the twelfth field.
        if ((seen & 2048) == 0) {
            this.width = "";
        } else {
            this.width = width;
        }
    }
}
