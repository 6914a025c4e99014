package unnamed;

import ru.pelmetro.dellapro.ui.filter.FilterFragment;

/**
 * FilterFragment's observers, see FilterFragmentHandler (the same kinds).
 */
public final class FilterObserver extends FilterFragmentHandler {
    public FilterObserver(FilterFragment fragment, byte field) {
        super(fragment, field);
    }
}
