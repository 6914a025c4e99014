package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members of its own; it only narrows KMappedMarker as a type.
 */
public interface ConfigurableMarker extends KMappedMarker {}
