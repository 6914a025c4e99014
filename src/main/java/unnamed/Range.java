package unnamed;

/**
 * A part of the old and the new list still to be diffed (DiffUtil's Range), under the names of
 * FreightsCallback's diff (startOld, ...) and of FreightsActivity's (oldListStart, ...).
 */
public final class Range {
    public int startOld;
    public int endOld;
    public int startNew;
    public int endNew;
    public int oldListStart;
    public int oldListEnd;
    public int newListStart;
    public int newListEnd;

    public int oldLength() {
        return endOld - startOld;
    }

    public int newLength() {
        return endNew - startNew;
    }

    public int oldSize() {
        return oldListEnd - oldListStart;
    }

    public int newSize() {
        return newListEnd - newListStart;
    }
}
