package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the filter screen's observers return, see TaskResult.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
