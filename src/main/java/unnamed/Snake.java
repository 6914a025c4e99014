package unnamed;

/**
 * A path through the diff found in one step (DiffUtil's Snake): at most one edit and a run of
 * equal items; reversed when found by the backward pass.
 */
public final class Snake {
    public int oldStart;
    public int newStart;
    public int oldEnd;
    public int newEnd;
    public boolean reversed;

    /**
     * The length of the run of equal items.
     */
    public int length() {
        return Math.min(oldEnd - oldStart, newEnd - newStart);
    }
}
