/*
 * Copies the touch position, progress and swipe edge out of a platform android.window.BackEvent
 * into immutable public fields and prints them for debugging; the frame time is always left at 0.
 */
package unnamed;

public final class BackEvent {
    public final float progress;
    public final long frameTimeMillis;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEvent(android.window.BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        long frameTimeMillis = 0; // getFrameTimeMillis() is API 36, past the build's SDK 35
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    /**
     * Prints all five fields in a fixed order, with frameTimeMillis always 0 as set in the
     * constructor.
     */
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
