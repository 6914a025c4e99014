package unnamed;

/**
 * A number of bytes or a time in milliseconds that the download loop and the main thread share.
 */
public final class ProgressState {
    public long total;
}
