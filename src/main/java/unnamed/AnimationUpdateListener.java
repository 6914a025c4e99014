/*
 * Forwards each frame of a ValueAnimator to one of three targets, chosen by kind: a bottom sheet's
 * shape interpolation (kind 0), the alpha of a scrollbar decoration's thumb and track (kind 1), or
 * a TextInputLayout helper (any other kind). The target is held as a plain Object, so the caller
 * must pair each kind with the matching type or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   // selects how the target is updated
   public final byte kind;
   public final Object target;

   public AnimationUpdateListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         float fraction = (Float)animation.getAnimatedValue();
         // If the sheet has no shape yet, the frame is skipped.
         SheetShape shape = ((BottomSheetBehavior)target).OO;
         if (shape != null) {
            shape.setInterpolation(fraction);
         }

         return;
      case 1:
         // The animated fraction, from 0 to 1, is scaled to an alpha and truncated, so 0.5 gives
         // (int)127.5 = 127 and 1.0 gives 255.
         int alpha = (int)((Float)animation.getAnimatedValue() * (float)255);
         ScrollbarDecoration decoration = (ScrollbarDecoration)target;
         decoration.thumbDrawable.setAlpha(alpha);
         decoration.trackDrawable.setAlpha(alpha);
         // Invalidating the host view makes it redraw with the new alpha.
         decoration.hostView.invalidate();
         return;
      default:
         // Any kind other than 0 or 1 comes here.
         TextInputLayout layout = (TextInputLayout)target;
         layout.Ооо.oо((Float)animation.getAnimatedValue());
      }
   }
}
