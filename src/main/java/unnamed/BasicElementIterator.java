/*
 * Declares a final subclass of AbstractElementIterator that adds no members.
 */
package unnamed;

public final class BasicElementIterator extends AbstractElementIterator {
}
