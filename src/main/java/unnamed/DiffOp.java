package unnamed;

/**
 * A run of size equal items at x in the old list and y in the new one (DiffUtil's Diagonal).
 */
public class DiffOp {
    public final int x;
    public final int y;
    public final int size;

    public DiffOp(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
