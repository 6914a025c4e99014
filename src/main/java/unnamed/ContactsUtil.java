package unnamed;

import java.util.List;

/**
 * List lookups: getOrNull is the element at index, or null outside the list.
 */
public final class ContactsUtil {
    private ContactsUtil() {
    }

    public static Object getOrNull(List<?> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
