/*
 * Growable short buffer; build copies the filled part into a UShortArray.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] data;
    public int size;

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] data = this.data;
        if (data.length < minCapacity) {
            int length = data.length;
            // Capacity at least doubles: 6 slots needing 7 become max(7, 12) = 12 slots.
            int newSize = length * 2;
            int attempt = Math.max(minCapacity, newSize);
            this.data = Arrays.copyOf(data, attempt);
        }
    }

    @Override
    public final Object build() {
        // Trims to size, so a builder holding 3 values in 16 slots yields 3 elements.
        short[] array = Arrays.copyOf(data, size);
        return new UShortArray(array);
    }

    @Override
    public final int size() {
        return size;
    }
}
