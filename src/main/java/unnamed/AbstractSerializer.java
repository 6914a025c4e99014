/*
 * Empty abstract base type declaring no members; subclasses supply any behaviour.
 */
package unnamed;

public abstract class AbstractSerializer {
}
