package unnamed;

/**
 * A run of equal items (DiffOp) under the name FreightsActivity's diff uses.
 */
public final class Diagonal extends DiffOp {
    public Diagonal(int x, int y, int size) {
        super(x, y, size);
    }
}
