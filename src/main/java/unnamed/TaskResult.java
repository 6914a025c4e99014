package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the callbacks return.
 */
public final class TaskResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;

    private TaskResult() {
    }
}
