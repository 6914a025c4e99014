/*
 * Holds the fragment's single required filter argument, which fromBundle reads from a Bundle.
 * Equality, hashing and text form are all taken from that filter.
 */
package unnamed;

import android.os.Bundle;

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
     * The arguments the fragment was opened with; "filter" is required and not null.
     */
    public static FreightsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so the serialized Filter can be resolved when
        // the bundle is unparceled.
        bundle.setClassLoader(FreightsFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail separately: a key present with a null value passes
        // this check and fails the next.
        if (!bundle.containsKey("filter")) {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        }
        // The cast throws ClassCastException if the stored value is not a Filter.
        Filter filter = (Filter) bundle.getSerializable("filter");
        if (filter == null) {
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        }
        return new FreightsFragmentArgs(filter);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Assumes filter is non-null, as fromBundle guarantees; the public constructor does
            // not check it.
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
