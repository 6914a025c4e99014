package unnamed;

/**
 * The byte count of the last read of the download loop.
 */
public final class ChunkCounter {
    public int count;
}
