/*
 * Implements Releasable while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoOpHolder implements Releasable {}
