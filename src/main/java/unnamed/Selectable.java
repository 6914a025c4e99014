/*
 * Empty interface that adds a type with no methods to implement.
 */
package unnamed;

public interface Selectable {}
