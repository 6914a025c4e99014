/*
 * Holds a named place with country, latitude, longitude, name and uid, built through a constructor
 * whose seen bitmask decides which arguments are kept. An unmarked country becomes the literal
 * "KZ", unmarked coordinates become 0.0 and unmarked name and uid become empty strings. equals and
 * hashCode walk the five fields in the same order, so equal locations hash alike.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@SerializableMarker
public final class Location implements Serializable {
    public final String country;
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String uid;
    public static final LocationCompanion Companion = new LocationCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location that = (Location) other;
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // which matches Double.hashCode below.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // country is multiplied by 31 and the latitude and longitude hashes are added in turn with
        // further factors of 31. hashCombine then adds name, and uid is added last.
        return this.uid.hashCode() + StringUtils.hashCombine(this.name, (Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.country.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Location(country=" + this.country + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", name=" + this.name + ", uid=" + this.uid + ")";
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of seen select country, latitude, longitude, name and uid. Example:
     * seen = 6 keeps both coordinates, while country becomes "KZ" and name and uid become "".
     */
    public Location(int seen, String country, double latitude, double longitude, String name, String uid) {
        if ((seen & 1) == 0) {
            this.country = "KZ";
        } else {
            this.country = country;
        }
        if ((seen & 2) == 0) {
            // A missing coordinate reads as 0.0, which equals a real coordinate of 0.0 under
            // equals.
            this.latitude = 0.0d;
        } else {
            this.latitude = latitude;
        }
        if ((seen & 4) == 0) {
            this.longitude = 0.0d;
        } else {
            this.longitude = longitude;
        }
        if ((seen & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 16) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
    }
}
