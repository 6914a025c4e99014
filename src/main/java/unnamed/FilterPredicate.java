package unnamed;

/**
 * A condition on a value.
 */
public interface FilterPredicate {
    boolean test(Object value);
}
