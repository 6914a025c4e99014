/*
 * Updates a ScrollbarDecoration when its show/hide animation finishes. A cancel only sets a flag,
 * and the following end event consumes it, so a canceled run changes no state. Otherwise the final
 * animated value decides: 0 sets animationState and state to 0, anything else sets animationState
 * to 2 and redraws the RecyclerView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowHideListener extends AnimatorListenerAdapter {
    public final ScrollbarDecoration owner;
    public boolean canceled = false;

    public ShowHideListener(ScrollbarDecoration owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) {
            canceled = false;
            return;
        }
        ScrollbarDecoration decoration = owner;
        // The animator's value must be a Float, or this cast throws.
        float f = (float) decoration.showHideAnimator.getAnimatedValue();
        if (f == 0.0f) {
            decoration.animationState = 0;
            decoration.setState(0);
        } else {
            decoration.animationState = 2;
            decoration.recyclerView.invalidate();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }
}
