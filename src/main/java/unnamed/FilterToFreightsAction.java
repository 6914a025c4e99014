/*
 * Immutable navigation action that carries a Filter to the freights screen. Two actions are equal
 * exactly when their filters are equal, so they behave as value objects.
 */
package unnamed;

import ru.pelmetro.dellapro.model.Filter;

public final class FilterToFreightsAction {

    public final Filter filter;

    public FilterToFreightsAction(Filter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FilterToFreightsAction)) return false;
        FilterToFreightsAction that = (FilterToFreightsAction) object;
        return filter.equals(that.filter);
    }

    @Override
    public final int hashCode() {
        // Uses the filter's hash so that it stays consistent with equals.
        return filter.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionFilterFragmentToFreightsFragment(" +
                "filter=" + filter +
                ')';
    }
}
