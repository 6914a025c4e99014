package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the download coroutine returns.
 */
public final class GuidanceManager {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private GuidanceManager() {
    }
}
