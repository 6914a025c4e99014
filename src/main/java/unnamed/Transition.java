/*
 * Base class for a timed transition with an id, an optional interpolator and a duration. Callers
 * write progress, and getInterpolatedProgress returns it eased through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class Transition {
    public final int id;
    public final Interpolator interpolator;
    public final long duration;
    public float progress;

    public float getInterpolatedProgress() {
        final float progress = this.progress;
        // With no interpolator the progress is linear, so 0.5 stays 0.5.
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public void setProgress(final float progress) {
        this.progress = progress;
    }

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public Transition(final int id,
                      final Interpolator interpolator,
                      final long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }
}
