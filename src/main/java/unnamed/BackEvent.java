package unnamed;

/**
 * Copies the platform event's five fields once at construction. Later reads use these copies.
 */
public final class BackEvent {
    public final float progress;
    public final long frameTimeMillis;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEvent(PlatformBackEvent event) {
        float touchX = event.touchX;
        float touchY = event.touchY;
        float progress = event.progress;
        int swipeEdge = event.swipeEdge;
        long frameTimeMillis = event.frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
