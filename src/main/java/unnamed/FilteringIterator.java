/*
 * Yields a filtered view of a source iterator lazily, keeping at most one element fetched ahead.
 * The hasNext and next methods share state and current: a fetch happens only when state is IGNORE,
 * sets ANCHOR with the element in current, or sets TRAIL when there is nothing more to yield. The
 * next method hands back current and returns state to IGNORE, so each element is fetched once
 * however many times hasNext is called in between. Mode is fixed by which constructor ran, and
 * only the matching fetch method may run, since each casts source to its own type.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a filtered source. In mode 0 it yields the elements the predicate rejects;
 * in mode 1 it yields elements only while the predicate accepts them and stops at the first rejected one.
 */
public final class FilteringIterator implements Iterator, ReadOnlyMarker {

    public final Iterator iterator;
    public int state;
    public Object current;

    public final byte mode;
    public final FilterSource source;

    /**
     * IGNORE means nothing is fetched yet, ANCHOR means current holds the next element, TRAIL
     * means iteration is over for good, because no path leaves TRAIL.
     */
    private static final byte
            FILTER_STATE_IGNORE = -1,
            FILTER_STATE_TRAIL = 0,
            FILTER_STATE_ANCHOR = 1;

    public FilteringIterator(FilterHost host) {
        this.mode = 0;
        this.source = host;
        // Mode 0 walks the host's collection through a CollectionIterator rather than the
        // collection's own item iterator.
        this.iterator = new CollectionIterator((FilterCollection) host.collection);
        this.state = FILTER_STATE_IGNORE;
        this.current = null;
    }

    public FilteringIterator(FilterCollection collection) {
        this.mode = 1;
        this.source = collection;
        this.iterator = collection.items.iterator();
        this.state = FILTER_STATE_IGNORE;
        this.current = null;
    }

    /**
     * Consumes accepted elements until one is rejected; for a source 2, 3, 4 with an is-even
     * predicate, the first call skips 2 and anchors 3, and the next skips 4 and ends in TRAIL.
     */
    public void fetchNonMatching() {
        FilterHost host = (FilterHost) source;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!(Boolean) ((ElementFunction) host.predicate).apply(next)) {
                this.current = next;
                this.state = FILTER_STATE_ANCHOR;
                return;
            }
        }
        this.state = FILTER_STATE_TRAIL;
    }

    /**
     * Reads at most one element, and a rejected one is consumed and dropped; for 1, 2, 5, 6 with a
     * below-three predicate, 1 and 2 are yielded, 5 is read and lost, and 6 is never reached.
     */
    public void fetchWhileMatching() {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if ((Boolean) ((FilterCollection) source).predicate.apply(next)) {
                this.state = FILTER_STATE_ANCHOR;
                this.current = next;
                return;
            }
        }
        this.state = FILTER_STATE_TRAIL;
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0: {
                // Fetching only from IGNORE keeps repeated hasNext calls from advancing the
                // source.
                if (state == FILTER_STATE_IGNORE) {
                    fetchNonMatching();
                }
                return state == FILTER_STATE_ANCHOR;
            }
            default: {
                if (state == FILTER_STATE_IGNORE) {
                    fetchWhileMatching();
                }
                return state == FILTER_STATE_ANCHOR;
            }
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0: {
                if (state == FILTER_STATE_IGNORE) {
                    fetchNonMatching();
                }
                // Reached only after a fetch left TRAIL, so an empty or finished source throws
                // here.
                if (state == FILTER_STATE_TRAIL) {
                    throw new NoSuchElementException();
                }
                Object curr = this.current;
                // Clearing current drops the reference to the returned element, and IGNORE makes
                // the following call fetch afresh.
                this.current = null;
                this.state = FILTER_STATE_IGNORE;
                return curr;
            }
            default: {
                if (state == FILTER_STATE_IGNORE) {
                    fetchWhileMatching();
                }
                if (state == FILTER_STATE_TRAIL) {
                    throw new NoSuchElementException();
                }
                Object curr = this.current;
                this.current = null;
                this.state = FILTER_STATE_IGNORE;
                return curr;
            }
        }
    }

    @Override
    public void remove() {

        // Removal always fails, whatever the mode or state.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
