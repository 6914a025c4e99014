/*
 * Shows or hides a ProgressView when run, chosen by mode: 0 shows it, any other value hides it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class ProgressVisibilityTask implements Runnable {

    public final byte mode;
    public final ProgressView view;

    private static final byte MODE_SHOW = 0;

    public ProgressVisibilityTask(ProgressView view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run() {
        switch (mode) {
            case MODE_SHOW: {
                // The show time is recorded only when a positive delay is set; otherwise startTime
                // keeps its earlier value.
                if (view.delay > 0) {
                    view.startTime = SystemClock.uptimeMillis();
                }
                view.setVisibility(View.VISIBLE);
                break;
            }
            // The current drawable, cast to SpinnerDrawable, is asked to hide before the checks
            // below, so the view turns invisible only when no progress or indeterminate drawable
            // still reports itself visible.
            default: {
                ((SpinnerDrawable) view.getCurrentDrawable())
                        .setVisibleAnimated(false, false, true);
                // Hide the view only when neither drawable is still visible
                if (view.getProgressDrawable() == null || !view.getProgressDrawable().isVisible()) {
                    if (view.getIndeterminateDrawable() == null
                            || !view.getIndeterminateDrawable().isVisible()) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
                // Mark the view as no longer shown
                view.startTime = -1;
                break;
            }
        }
    }
}
