package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    // No dependencies: the initializer runs on its own.
    public static final List DEFAULT = Collections.emptyList();

    private ListConstants() {
    }
}
