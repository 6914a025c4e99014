package unnamed;

public final class ThreadNode {
    public static final ThreadNode EMPTY = new ThreadNode(0);
    public volatile ThreadNode next;
    public volatile Thread owner;

    /**
     * Records the constructing thread as owner through the shared atomic helper.
     */
    public ThreadNode() {
        PendingFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Marker node that records no thread.
    public ThreadNode(int unused) {
    }
}
