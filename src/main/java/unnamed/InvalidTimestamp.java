package unnamed;

/**
 * A moment outside the range of local dates and times.
 */
public final class InvalidTimestamp extends IllegalArgumentException {
    public InvalidTimestamp(Throwable cause) {
        super(cause);
    }
}
