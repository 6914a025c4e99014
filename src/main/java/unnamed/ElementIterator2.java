/*
 * Iterates an ElementList by index, with kind choosing what each step yields. Kind 0 yields a new
 * ElementRef for the list and index, kind 1 yields items[index], and any other kind yields
 * values[index]. The constructor stores the list's modCount in end and then calls advance before
 * the first element is read. Each next call checks for comodification, bounds-checks cursor
 * against size, moves cursor, records lastIndex and calls advance again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator2 extends AbstractElementIterator implements Iterator, PredicateSource {
    /**
     * Selects the element form that next returns; the value is fixed at construction.
     */
    public final byte kind;

    public ElementIterator2(ElementList source, byte kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        // Minus one means no element has been returned yet.
        this.lastIndex = -1;
        this.end = source.modCount;
        advance();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                checkForComodification();
                int index = cursor;
                ElementList elementList = (ElementList) source;
                // With size 3, indices 0, 1 and 2 are returned, and the fourth call sees cursor 3
                // and throws.
                if (index >= elementList.size) {
                    throw new NoSuchElementException();
                }
                cursor = index + 1;
                this.lastIndex = index;
                // Each call creates a fresh ElementRef, so two calls for the same index give
                // distinct objects.
                Object objectRef = new ElementRef(elementList, index);
                advance();
                return objectRef;
            }
            case 1: {
                checkForComodification();
                int index = cursor;
                ElementList elementList = (ElementList) source;
                if (index >= elementList.size) {
                    throw new NoSuchElementException();
                }
                cursor = index + 1;
                this.lastIndex = index;
                Object objectRef = elementList.items[index];
                advance();
                return objectRef;
            }
            default: {
                checkForComodification();
                int index = cursor;
                ElementList elementList = (ElementList) source;
                if (index >= elementList.size) {
                    throw new NoSuchElementException();
                }
                cursor = index + 1;
                this.lastIndex = index;
                Object[] values = elementList.values;
                // lastIndex was just set to index, so this reads the same slot as the bounds
                // check.
                Object objectRef = values[this.lastIndex];
                advance();
                return objectRef;
            }
        }
    }
}
