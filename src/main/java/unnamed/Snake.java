package unnamed;

/**
 * A path through the diff found in one step (DiffUtil's Snake): at most one edit and a run of
 * equal items; reversed when found by the backward pass. FreightsActivity's diff names its ends startX/startY and
 * endX/endY.
 */
public final class Snake {
    public int oldStart;
    public int newStart;
    public int oldEnd;
    public int newEnd;
    public boolean reversed;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /**
     * The length of the run of equal items.
     */
    public int length() {
        return Math.min(oldEnd - oldStart, newEnd - newStart);
    }

    public int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
