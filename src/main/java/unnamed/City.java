/*
 * Holds a city as a label and a value string, each defaulting to an empty string when its bit in
 * the constructor's seen mask is clear. equals and hashCode both use label then value, so equal
 * cities hash alike.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@SerializableMarker
public final class City implements Serializable {
    public final String label;
    public final String value;
    public static final CityCompanion Companion = new CityCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof City)) {
            return false;
        }
        City that = (City) other;
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: label "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concatFive("City(label=", this.label, ", value=", this.value, ")");
    }

    /**
     * Bit 1 of seen keeps label and bit 2 keeps value; seen = 2 yields label "" with the given
     * value.
     */
    public City(int seen, String label, String value) {
        if ((seen & 1) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }
}
