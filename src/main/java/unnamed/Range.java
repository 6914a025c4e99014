package unnamed;

/**
 * A part of the old and the new list still to be diffed (DiffUtil's Range).
 */
public final class Range {
    public int startOld;
    public int endOld;
    public int startNew;
    public int endNew;

    public int oldLength() {
        return endOld - startOld;
    }

    public int newLength() {
        return endNew - startNew;
    }
}
