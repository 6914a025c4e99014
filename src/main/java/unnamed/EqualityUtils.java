/*
 * Null-tolerant equality: Objects.equals is true for two nulls, false for one.
 */
package unnamed;

import java.util.Objects;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
