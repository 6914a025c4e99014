package unnamed;

import ru.pelmetro.dellapro.model.Filter;

/**
 * Аргументы фрагмента грузов с фильтром {@code filter}
 */
public final class FreightsFragmentArgs {
    public final Filter filter;

    public FreightsFragmentArgs(Filter filter) {
        this.filter = filter;
    }

    /**
     * Equality and hashing depend on filter alone, which must not be null because both call it
     * directly.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FreightsFragmentArgs) && this.filter.equals(((FreightsFragmentArgs) obj).filter);
        }
        return true;
    }

    public final int hashCode() {
        return this.filter.hashCode();
    }

    public final String toString() {
        return "FreightsFragmentArgs(filter=" + this.filter + ")";
    }
}
