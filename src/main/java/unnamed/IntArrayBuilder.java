/*
 * Growable int buffer used by serialization; build trims it to size and wraps the result as a
 * UIntArray.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] data;
    public int size;

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] data = this.data;
        if (data.length < minCapacity) {
            int length = data.length;
            // Grows to at least double: length 4 needing 5 gives max(5, 8) = 8, while length 0
            // needing 3 gives 3.
            int newSize = length * 2;
            int attempt = Math.max(minCapacity, newSize);
            this.data = Arrays.copyOf(data, attempt);
        }
    }

    @Override
    public final Object build() {
        // Only the first size slots are kept, so spare capacity never reaches the result.
        int[] array = Arrays.copyOf(data, size);
        return new UIntArray(array);
    }

    @Override
    public final int size() {
        return size;
    }
}
