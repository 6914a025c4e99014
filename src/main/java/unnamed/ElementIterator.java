/*
 * Iterates over either an ElementList or an ElementArray, picking the read and remove calls by
 * kind, and supports removing the last returned element. index marks the next position and size is
 * a count taken at construction. Each remove steps index back and lowers size, so the count stays
 * in step only with removals made through this iterator. canRemove allows exactly one remove after
 * each next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator, PredicateSource {
    // 0 and 1 read from an ElementList, 2 from an ElementArray
    public byte kind;
    public Object source;
    public int index;
    public boolean canRemove;
    /**
     * Copied once from the source; later changes made directly on the source are not seen.
     */
    public int size;

    public ElementIterator(ElementList list, byte kind) {
        this.kind = kind;
        // Both branches do the same work; kinds 0 and 1 differ only in which read call next uses.
        switch (kind) {
            case 1:
                source = list;
                size = list.size;
                return;
            default:
                source = list;
                size = list.size;
                return;
        }
    }

    /**
     * Delegates to the size constructor, then fills in kind 2 and the array source that
     * constructor leaves unset.
     */
    public ElementIterator(ElementArray array) {
        this(array.size);
        this.kind = 2;
        this.source = array;
    }

    public ElementIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        // Bounded by the size count, not by the source's current length.
        boolean result = index < size;
        return result;
    }

    @Override
    public final Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        final int index = this.index;
        final byte kind = this.kind;
        final Object source = this.source;
        Object element = null;
        switch (kind) {
            case 0: {
                ElementList list = (ElementList) source;
                // Kind 0 reads with get and kind 1 reads with getValue on the same list.
                element = list.get(index);
                break;
            }
            case 1: {
                ElementList list = (ElementList) source;
                element = list.getValue(index);
                break;
            }
            default: {
                ElementArray array = (ElementArray) source;
                element = array.elements[index];
                break;
            }
        }
        this.index++;
        // Arms remove for exactly the element just returned.
        canRemove = true;
        Object next = element;
        return next;
    }

    @Override
    public final void remove() {
        boolean allowed = canRemove;
        if (allowed) {
            // Steps index back onto the last returned element, so after removal the element that
            // shifts into that slot is the next one returned; after next returned position 2,
            // index goes from 3 to 2 and size from, say, 5 to 4.
            int index = this.index -1 ;
            this.index = index;
            final byte kind = this.kind;
            final Object source = this.source;
            switch (kind) {
                case 0: {
                    ElementList list = (ElementList) source;
                    list.removeAt(index);
                    break;
                }
                case 1: {
                    ElementList list = (ElementList) source;
                    list.removeAt(index);
                    break;
                }
                default: {
                    ElementArray array = (ElementArray) source;
                    array.removeAt(index);
                    break;
                }
            }
            this.size--;
            // A second remove without an intervening next goes to the error branch below.
            canRemove = false;
        } else ErrorLog.fail("Call next() before removing an element.");
    }
}
