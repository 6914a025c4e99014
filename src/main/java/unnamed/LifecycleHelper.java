package unnamed;

import java.util.Comparator;

/**
 * opComparator orders the runs of a diff by their place in the old list.
 */
public final class LifecycleHelper {
    public static final Comparator<DiffOp> opComparator = (first, second) -> first.x - second.x;

    private LifecycleHelper() {
    }
}
