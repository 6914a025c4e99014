package unnamed;

public final class ThreadNode {
    public static final ThreadNode EMPTY = new ThreadNode(0);
    public volatile ThreadNode next;
    public volatile Thread owner;

    /**
     * Records the constructing thread as owner.
     */
    public ThreadNode() {
        owner = Thread.currentThread();
    }

    // Marker node that records no thread.
    public ThreadNode(int unused) {
    }
}
