package unnamed;

/**
 * A check that a value is there: every value it is given passes.
 */
public interface NonNullCheck {
}
