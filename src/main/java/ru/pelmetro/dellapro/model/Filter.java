/*
 * Holds a search filter keyed by id and revision, with origin and destination route lists, a truck
 * type, and weight and volume ranges. The serialization constructor requires the id and revision
 * bits and fills any other absent field with the defaults the mask constructor also applies: new
 * empty lists, truck type 6 and zero bounds. Apart from id and revision the fields are public and
 * mutable, and equals, hashCode and toString read all nine of them.
 */
package ru.pelmetro.dellapro.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultsMarker;
import unnamed.EqualityUtils;
import unnamed.FilterCompanion;
import unnamed.FilterSerializer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MainLoader;
import unnamed.SerializableMarker;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.StringUtils;

@SerializableMarker
public final class Filter implements Serializable {

    public final String id;
    public final String revision;
    /**
     * Raw list whose elements are handled by the lazily created serializer at index 2 of
     * $childSerializers; routesTo uses index 3.
     */
    public List routesFrom;
    public List routesTo;
    /**
     * Defaults to 6 in both the serialization and the mask constructor.
     */
    public int truckType;
    /**
     * Weight bounds default to 0.0F at both ends; volume bounds likewise default to 0.
     */
    public float weightFrom;
    public float weightTo;
    public int volumeFrom;
    public int volumeTo;

    public static final FilterCompanion Companion = new FilterCompanion();
    /**
     * Has one slot per field in declaration order. Only the two list fields, at indices 2 and 3,
     * get child serializers, each built on first access in PUBLICATION mode; the null slots need
     * none.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 5)), LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 6)), null, null, null, null, null};

    // Bits of seen1 mark the fields present in the serialized input; id and revision are required
    public Filter(int seen1, String id, String revision, List routesFrom, List routesTo, int truckType, float weightFrom, float weightTo, int volumeFrom, int volumeTo, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 is 0x1 | 0x2, the id and revision bits. For example, seen1 1 carries only id, so 1 & 3
        // = 1 fails and the missing revision is reported.
        if (3 != (seen1 & 3)) {
            MainLoader.throwMissingFields(seen1, 3, FilterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.revision = revision;
        if ((seen1 & 4) == 0) {
            // A new list for each instance, so filters decoded without routes never share one
            // mutable list.
            this.routesFrom = new ArrayList<>();
        } else {
            this.routesFrom = routesFrom;
        }
        if ((seen1 & 8) == 0) {
            this.routesTo = new ArrayList<>();
        } else {
            this.routesTo = routesTo;
        }
        if ((seen1 & 0x10) == 0) {
            this.truckType = 6;
        } else {
            this.truckType = truckType;
        }
        if ((seen1 & 0x20) == 0) {
            this.weightFrom = 0.0F;
        } else {
            this.weightFrom = weightFrom;
        }
        if ((seen1 & 0x40) == 0) {
            this.weightTo = 0.0F;
        } else {
            this.weightTo = weightTo;
        }
        if ((seen1 & 0x80) == 0) {
            this.volumeFrom = 0;
        } else {
            this.volumeFrom = volumeFrom;
        }
        if ((seen1 & 0x100) == 0) {
            this.volumeTo = 0;
            return;
        }
        this.volumeTo = volumeTo;
    }

    /**
     * Stores the lists as given; the caller's list and this filter stay the same object.
     */
    public Filter(String id, String revision, List routesFrom, List routesTo, int truckType, float weightFrom, float weightTo, int volumeFrom, int volumeTo) {
        this.id = id;
        this.revision = revision;
        this.routesFrom = routesFrom;
        this.routesTo = routesTo;
        this.truckType = truckType;
        this.weightFrom = weightFrom;
        this.weightTo = weightTo;
        this.volumeFrom = volumeFrom;
        this.volumeTo = volumeTo;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public Filter(String id, String revision, List routesFrom, List routesTo, int truckType, float weightFrom, float weightTo, int volumeFrom, int volumeTo, int mask, DefaultsMarker marker) {
        // Bits 1 and 2 have no effect, because id and revision have no default. Each set list bit
        // allocates a new ArrayList on every call.
        this(id, revision,
                (mask & 4) != 0 ? new ArrayList() : routesFrom,
                (mask & 8) != 0 ? new ArrayList() : routesTo,
                (mask & 0x10) != 0 ? 6 : truckType,
                (mask & 0x20) != 0 ? 0.0F : weightFrom,
                (mask & 0x40) != 0 ? 0.0F : weightTo,
                (mask & 0x80) != 0 ? 0 : volumeFrom,
                (mask & 0x100) != 0 ? 0 : volumeTo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) other;
        if (!EqualityUtils.areEqual(this.id, filter.id)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.revision, filter.revision)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.routesFrom, filter.routesFrom)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.routesTo, filter.routesTo)) {
            return false;
        }
        if (this.truckType != filter.truckType) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.weightFrom, filter.weightFrom) != 0) {
            return false;
        }
        if (Float.compare(this.weightTo, filter.weightTo) != 0) {
            return false;
        }
        if (this.volumeFrom != filter.volumeFrom) {
            return false;
        }
        return this.volumeTo == filter.volumeTo;
    }

    @Override
    public final int hashCode() {
        // id, routesFrom and routesTo are dereferenced directly, so they must be non-null;
        // revision goes through StringUtils.hashCombine instead. The final volumeTo term is added
        // without a multiply.
        int result = this.id.hashCode() * 31;
        result = StringUtils.hashCombine(this.revision, result, 31);
        result = (this.routesFrom.hashCode() + result) * 31;
        result = (this.routesTo.hashCode() + result) * 31;
        result = (Integer.hashCode(this.truckType) + result) * 31;
        result = (Float.hashCode(this.weightFrom) + result) * 31;
        result = (Float.hashCode(this.weightTo) + result) * 31;
        result = (Integer.hashCode(this.volumeFrom) + result) * 31;
        return Integer.hashCode(this.volumeTo) + result;
    }

    @Override
    public final String toString() {
        return "Filter(id=" + this.id + ", " + "revision=" + this.revision + ", " + "routesFrom=" + this.routesFrom + ", " + "routesTo=" + this.routesTo + ", " + "truckType=" + this.truckType + ", " + "weightFrom=" + this.weightFrom + ", " + "weightTo=" + this.weightTo + ", " + "volumeFrom=" + this.volumeFrom + ", " + "volumeTo=" + this.volumeTo + ")";
    }
}
