/*
 * Drag callback shared by bottom and side sheets: kind decides which behavior the owner is cast
 * to, and each override branches on it. It decides whether a touched view may be captured and
 * clamps the dragged view on its own axis while pinning the other. It also reacts to moves and
 * drag-state changes, and on release picks a resting state from velocity and position before
 * handing the view back to the owner to settle. The owner's fields are read and changed directly,
 * so the callback and its behavior share state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends ViewDragCallback {
   // 0 drives a BottomSheetBehavior, any other value a SideSheetBehavior
   public final byte kind;
   /**
    * Must be a BottomSheetBehavior when kind is 0 and a SideSheetBehavior otherwise, or the casts
    * below throw.
    */
   public final ViewBehavior owner;

   public SheetDragCallback(ViewBehavior owner, byte kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final boolean tryCaptureView(View child, int pointerId) {
      byte kind = this.kind;
      ViewBehavior owner = this.owner;
      switch(kind) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)owner;
         int state = bottomSheet.Oo0;
         if (state != 1 && !bottomSheet.OOО) {
            // In state 3, when the touching pointer matches оOo, an inner scrolling child that can
            // still scroll up keeps the gesture, so capture is refused.
            if (state == 3 && bottomSheet.оOо == pointerId) {
               View scrollingChild = null;
               // The flag oo chooses between one tracked scrolling view and the first entry of a
               // list; a cleared reference or an empty list leaves scrollingChild null and lets
               // capture go on.
               if (bottomSheet.oo) {
                  Reference scrollingRef = bottomSheet.oOО;
                  if (scrollingRef != null) {
                     scrollingChild = (View)scrollingRef.get();
                  }
               } else {
                  ArrayList scrollingChildren = bottomSheet.ОOO;
                  if (!scrollingChildren.isEmpty()) {
                     scrollingChild = (View)((WeakReference)scrollingChildren.get(0)).get();
                  }
               }

               if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                  return false;
               }
            }

            SystemClock.uptimeMillis();
            Reference sheetRef = bottomSheet.оOO;
            // Only the sheet view itself, held by a weak reference, can be captured; any other
            // child or a cleared reference yields false.
            if (sheetRef != null && sheetRef.get() == child) {
               return true;
            }
         }

         return false;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)owner;
         // The side sheet captures its own view unless its state is 1.
         if (sideSheet.Оo != 1) {
            Reference sheetRef = sideSheet.Оо;
            if (sheetRef != null && sheetRef.get() == child) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int clampViewPositionHorizontal(View child, int left) {
      switch(this.kind) {
      case 0:
         // Horizontal movement of a bottom sheet is pinned by keeping the current left.
         return child.getLeft();
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.owner;
         // The proposed left is limited by MainLoader.clamp with bounds from the side-sheet helper
         // o.
         return MainLoader.clamp(left, sideSheet.o.О0(), sideSheet.o.о0());
      }
   }

   @Override
   public final void onViewPositionChanged(View changedView, int left, int top) {
      byte kind = this.kind;
      ViewBehavior owner = this.owner;
      switch(kind) {
      // For bottom sheets the new top is passed straight to O0.
      case 0:
         ((BottomSheetBehavior)owner).O0(top);
         return;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)owner;
         Reference siblingRef = sideSheet.oО;
         View sibling;
         if (siblingRef != null) {
            sibling = (View)siblingRef.get();
         } else {
            sibling = null;
         }

         if (sibling != null) {
            // OOO receives the sibling's params with the sheet's new left and right edges, then
            // setLayoutParams applies them; a null params object leaves the sibling untouched.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)sibling.getLayoutParams();
            if (layoutParams != null) {
               sideSheet.o.OOO(layoutParams, changedView.getLeft(), changedView.getRight());
               sibling.setLayoutParams(layoutParams);
            }
         }

         // notify the registered sheet callbacks about the slide
         Set callbacks = sideSheet.o0;
         // With no registered callbacks the slide step is skipped entirely.
         if (!callbacks.isEmpty()) {
            sideSheet.o.Oo(left);
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
               iterator.next();
               ErrorLog.report();
            }
         }

      }
   }

   @Override
   public final void onViewDragStateChanged(int state) {
      byte kind = this.kind;
      ViewBehavior owner = this.owner;
      switch(kind) {
      case 0:
         // On drag state 1 the sheet moves to its own state 1, but only if OoО is set; other drag
         // states change nothing.
         if (state == 1) {
            BottomSheetBehavior bottomSheet = (BottomSheetBehavior)owner;
            if (bottomSheet.OoО) {
               bottomSheet.ОoO(1);
            }
         }

         return;
      default:
         if (state == 1) {
            SideSheetBehavior sideSheet = (SideSheetBehavior)owner;
            if (sideSheet.оo) {
               sideSheet.OО(1);
            }
         }

      }
   }

   @Override
   public int getViewVerticalDragRange() {
      byte kind = this.kind;
      ViewBehavior owner = this.owner;
      int range;
      switch(kind) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)owner;
         // With Оoо set the range reaches OOO, the value also read as parentHeight on release;
         // otherwise it stops at Ooо.
         if (bottomSheet.Оoо) {
            range = bottomSheet.OOO;
         } else {
            range = bottomSheet.Ooо;
         }
         break;
      default:
         // Side sheets never move vertically, since clampViewPositionVertical keeps their top, so
         // the base range is used.
         range = super.getViewVerticalDragRange();
      }

      return range;
   }

   @Override
   public final int clampViewPositionVertical(View child, int top) {
      switch(this.kind) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.owner;
         // Top is passed to MainLoader.clamp with ooo() and the vertical range, which depends on
         // Оoо as shown above.
         return MainLoader.clamp(top, bottomSheet.ooo(), this.getViewVerticalDragRange());
      default:
         return child.getTop();
      }
   }

   @Override
   public int getViewHorizontalDragRange(View child) {
      switch(this.kind) {
      case 1:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.owner;
         // The range is the sum of ОO and оо; any kind other than 1, including 0, uses the base
         // class.
         return sideSheet.ОO + sideSheet.оо;
      default:
         return super.getViewHorizontalDragRange(child);
      }
   }

   @Override
   public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
      byte kind = this.kind;
      ViewBehavior owner = this.owner;
      // state the sheet settles to: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
      int targetState = 3;
      switch(kind) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)owner;
         // A release that is not upward goes through three cases: a hide check when Оoо is set and
         // ooо accepts the fling, a vertical fling, and a slow or sideways release settled by the
         // nearest offset.
         if (!(yVelocity < 0.0F)) {
            if (bottomSheet.Оoо && bottomSheet.ooо(releasedChild, yVelocity)) {
               // A mostly vertical fling faster than О goes straight to 5. Otherwise position
               // decides: with ooo() 0 and OOO 1000 the midpoint is 500, so top 600 gives 5, and
               // top 300 gives 3, or 6 if O is clear and top lies at least as close to ОoO.
               if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheet.О)) {
                  int top = releasedChild.getTop();
                  int parentHeight = bottomSheet.OOO;
                  if (top <= (bottomSheet.ooo() + parentHeight) / 2) {
                     if (!bottomSheet.O && Math.abs(releasedChild.getTop() - bottomSheet.ooo())
                           >= Math.abs(releasedChild.getTop() - bottomSheet.ОoO)) {
                        targetState = 6;
                     }
                  } else {
                     targetState = 5;
                  }
               } else {
                  targetState = 5;
               }
            } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
               // A fling that is not mostly horizontal collapses to 4, or goes to 6 when O is
               // clear and the top is nearer ОoO than Ooо.
               int top;
               if (!bottomSheet.O
                     && Math.abs((top = releasedChild.getTop()) - bottomSheet.ОoO) < Math.abs(top - bottomSheet.Ooо)) {
                  targetState = 6;
               } else {
                  targetState = 4;
               }
            } else {
               // With O set, the top settles to 3 or 4, whichever of оoO or Ooо is nearer, with
               // ties going to 4. Otherwise, a top above ОoO is compared with its distance to Ooо.
               int top = releasedChild.getTop();
               if (bottomSheet.O) {
                  if (Math.abs(top - bottomSheet.оoO) >= Math.abs(top - bottomSheet.Ooо)) {
                     targetState = 4;
                  }
               } else {
                  int halfExpandedOffset = bottomSheet.ОoO;
                  if (top < halfExpandedOffset) {
                     if (top >= Math.abs(top - bottomSheet.Ooо)) {
                        targetState = 6;
                     }
                  } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - bottomSheet.Ooо)) {
                     // Example: with ОoO 400 and Ooо 800, top 500 is 100 from ОoO and 300 from
                     // Ooо, giving 6; top 700 gives 4.
                     targetState = 6;
                  } else {
                     targetState = 4;
                  }
               }
            }
         } else if (!bottomSheet.O) {
            // On an upward fling the target stays 3, unless O is clear and the top is still below
            // ОoO, which gives 6.
            int top = releasedChild.getTop();
            SystemClock.uptimeMillis();
            if (top > bottomSheet.ОoO) {
               targetState = 6;
            }
         }

         // Every bottom-sheet path reaches this call with a state of 3, 4, 5 or 6.
         bottomSheet.Ooо(releasedChild, targetState, true);
         return;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)owner;
         // If the helper o accepts xVelocity through OoO, the state stays 3. Otherwise оOo, ОoO
         // and оoO decide, or the left edge's distance to ОО() and o0().
         if (!sideSheet.o.OoO(xVelocity)) {
            if (sideSheet.o.оOo(releasedChild, xVelocity)) {
               if (sideSheet.o.ОoO(xVelocity, yVelocity) || sideSheet.o.оoO(releasedChild)) {
                  targetState = 5;
               }
            } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
               int left = releasedChild.getLeft();
               // Example: with ОО() 0 and o0() 600, left 250 is nearer ОО() and stays 3; left 300
               // is equally distant and gives 5.
               if (Math.abs(left - sideSheet.o.ОО()) >= Math.abs(left - sideSheet.o.o0())) {
                  targetState = 5;
               }
            } else {
               // A mostly horizontal fling that neither OoO nor оOo accepted goes to 5.
               targetState = 5;
            }
         }

         // Every side-sheet path ends here with state 3 or 5.
         sideSheet.ОО(releasedChild, targetState, true);
      }
   }
}
