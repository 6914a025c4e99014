package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A place found by the exchange's city search: value is its id, label the name shown, and
 * locationUid, description and countryUid are "" when the exchange sends none. It travels in the
 * filter's route lists and, from the city picker, in a Bundle under "address".
 */
@SerializableMarker
public final class Address implements Serializable {
    public static final AddressCompanion Companion = new AddressCompanion();
    public final String value;
    public final String label;
    public final String locationType;
    public final String locationUid;
    public final String description;
    public final String countryUid;

    /**
     * Bits 1, 2 and 4 of seen (value, label, locationType) are required; 8, 16 and 32 mark the
     * optional strings.
     */
    public Address(int seen, String value, String label, String locationType, String locationUid, String description, String countryUid) {
        if (7 != (seen & 7)) {
            MainLoader.throwMissingFields(seen, 7, AddressSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
        this.label = label;
        this.locationType = locationType;
        this.locationUid = (seen & 8) == 0 ? "" : locationUid;
        this.description = (seen & 16) == 0 ? "" : description;
        this.countryUid = (seen & 32) == 0 ? "" : countryUid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address that = (Address) other;
        return Intrinsics.areEqual(value, that.value) && Intrinsics.areEqual(label, that.label)
                && Intrinsics.areEqual(locationType, that.locationType) && Intrinsics.areEqual(locationUid, that.locationUid)
                && Intrinsics.areEqual(description, that.description) && Intrinsics.areEqual(countryUid, that.countryUid);
    }

    @Override
    public int hashCode() {
        int result = StringUtils.hashCombine(label, value.hashCode() * 31, 31);
        result = StringUtils.hashCombine(locationType, result, 31);
        result = StringUtils.hashCombine(locationUid, result, 31);
        return StringUtils.hashCombine(description, result, 31) + countryUid.hashCode();
    }

    /** The label: the text of the city card on the filter screen. */
    @Override
    public String toString() {
        return label;
    }
}
