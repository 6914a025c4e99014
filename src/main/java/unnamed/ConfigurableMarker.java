package unnamed;

/**
 * Adds no members of its own; it only narrows PredicateSource as a type.
 */
public interface ConfigurableMarker extends PredicateSource {}
