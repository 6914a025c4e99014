/*
 * Holds static per-view tags; an entry is dropped once its view key becomes unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewTagMap {
    /** Views' tags, by view. */
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewTagMap() {
    }
}
