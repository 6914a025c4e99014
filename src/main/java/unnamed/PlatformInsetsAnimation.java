/*
 * Adapts a platform WindowInsetsAnimation to Transition, forwarding progress, duration and
 * fraction to it and reporting its type mask as the id.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class PlatformInsetsAnimation extends Transition {
    public final WindowInsetsAnimation platformAnimation;

    public PlatformInsetsAnimation(WindowInsetsAnimation platformAnimation) {
        // Transition receives zeros and null because the overridden getters read the platform
        // animation instead.
        super(0,null,0);
        this.platformAnimation = platformAnimation;
    }

    @Override
    public final float getInterpolatedProgress() {
        return platformAnimation.getInterpolatedFraction();
    }

    @Override
    public final long getDuration() {
        return platformAnimation.getDurationMillis();
    }

    @Override
    public final void setProgress(float fraction) {
        platformAnimation.setFraction(fraction);
    }

    @Override
    public final int getId() {
        return platformAnimation.getTypeMask();
    }
}
