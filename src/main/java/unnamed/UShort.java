/*
 * Holds an unsigned 16-bit value in a signed short, comparing and printing it as unsigned while
 * equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UShort implements Comparable {
    public final short value;

    public UShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(final Object element) {
        final short a = this.value;
        final short b = ((UShort) element).value;
        // Masking with 65535 makes the comparison unsigned: a stored -1 becomes 65535 and sorts
        // above a stored 1.
        return Intrinsics.compare(a & 65535, b & 65535);
    }

    @Override
    public final boolean equals(final Object element) {
        boolean result = false;
        if (element instanceof UShort) {
            final short a = this.value;
            final short b = ((UShort) element).value;
            // Raw bit equality, which matches the unsigned reading since each short maps to one
            // unsigned value.
            result = a == b;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the signed short; equal raw values still give equal hashes.
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned value, so a stored -1 shows as "65535".
        return String.valueOf(value & 65535);
    }
}
