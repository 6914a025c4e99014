/*
 * Draws a fast-scroll scrollbar over a RecyclerView, with a vertical thumb and track on the end
 * edge and a horizontal pair along the bottom. The constructor registers this object as both item
 * decoration and item-touch listener, adds a FastScrollListener as scroll listener, and hooks up a
 * 0-to-1 animator for showing. A byte state drives visibility: setState reacts to entering or
 * leaving state 2, the pressed thumb, and schedules hideRunnable, while show starts the animator.
 * onDrawOver paints only while animationState is non-zero. Thumb positions are stored as centres,
 * which the hit tests and the drawing both rely on.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollbarDecoration extends DecorationBase {
    /**
     * Empty state set used to clear the pressed look from the vertical thumb;
     * STATE_PRESSED_STATE_SET sets it.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    public int verticalThumbHeight;
    public int horizontalThumbX;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int margin;
    public final int minimumRange;
    public float touchOffset;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public boolean verticalVisible;
    public RecyclerView recyclerView;
    public int verticalThumbY;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public float dragOffset;
    public static final int[] STATE_PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int horizontalThumbWidth;
    public boolean horizontalVisible = false;
    public byte state = 0;
    public byte pendingState = 0;
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public byte animationState = 0;
    /**
     * Posted with a delay by setState, which removes any pending copy before posting a new one.
     */
    public final DispatchRunnable hideRunnable = new DispatchRunnable(this, (byte) 4);

    public ScrollbarDecoration(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable, int defaultThickness, int margin, int minimumRange) {
        FastScrollListener fastScrollListener = new FastScrollListener(this);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        // Each thickness is the larger of defaultThickness and the drawable's intrinsic width, so
        // a drawable with no intrinsic size (-1) still gets defaultThickness.
        this.verticalThumbWidth = Math.max(defaultThickness, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultThickness, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultThickness, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultThickness, horizontalTrackDrawable.getIntrinsicWidth());
        this.margin = margin;
        this.minimumRange = minimumRange;
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        this.showHideAnimator.addListener(new AnimatorStateListener(this));
        this.showHideAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 1));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != recyclerView) {
            // detach from the previously attached view
            if (recyclerView2 != null) {
                ArrayList list = recyclerView2.mItemDecorations;
                RecyclerLayout layoutChecker = recyclerView2.mLayout;
                if (layoutChecker != null) {
                    layoutChecker.assertNotInLayoutOrScroll("Cannot remove item decoration during a scroll  or layout");
                }
                list.remove(this);
                if (list.isEmpty()) {
                    recyclerView2.setWillNotDraw(recyclerView2.getOverScrollMode() == 2);
                }
                recyclerView2.markItemDecorInsetsDirty();
                recyclerView2.requestLayout();
                this.recyclerView.mOnItemTouchListeners.remove(this);
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3.mInterceptingOnItemTouchListener == this) {
                    recyclerView3.mInterceptingOnItemTouchListener = null;
                }
                ArrayList list2 = this.recyclerView.mScrollListeners;
                if (list2 != null) {
                    list2.remove(fastScrollListener);
                }
                this.recyclerView.removeCallbacks(this.hideRunnable);
            }
            // attach as item decoration, touch listener and scroll listener
            this.recyclerView = recyclerView;
            ArrayList list3 = recyclerView.mItemDecorations;
            RecyclerLayout layoutChecker2 = recyclerView.mLayout;
            if (layoutChecker2 != null) {
                layoutChecker2.assertNotInLayoutOrScroll("Cannot add item decoration during a scroll  or layout");
            }
            // With no decorations yet the view may be flagged not to draw, so drawing is switched
            // on before the first decoration is added.
            if (list3.isEmpty()) {
                recyclerView.setWillNotDraw(false);
            }
            list3.add(this);
            recyclerView.markItemDecorInsetsDirty();
            recyclerView.requestLayout();
            this.recyclerView.mOnItemTouchListeners.add(this);
            RecyclerView recyclerView4 = this.recyclerView;
            ArrayList list4 = recyclerView4.mScrollListeners;
            ArrayList arrayList = list4;
            // mScrollListeners may be null here, so the list is created before the listener is
            // added.
            if (list4 == null) {
                ArrayList arrayList2 = new ArrayList();
                recyclerView4.mScrollListeners = arrayList2;
                arrayList = arrayList2;
            }
            arrayList.add(fastScrollListener);
        }
    }

    /**
     * Turns a drag from offset to delta along a track of range[1] - range[0] pixels into a content
     * scroll of the same fraction of (itemHeight - maxOffset). Example: range {0, 100}, offset 10,
     * delta 30, itemHeight 1000 and maxOffset 500 give 20 / 100 * 500 = 100. With currentPosition
     * 200 the target 300 stays below 500, so 100 is returned. A zero-length track, or a target
     * below 0 or at or beyond itemHeight - maxOffset, returns 0 and nothing scrolls.
     */
    public static int computeScrollOffset(float offset, float delta, int[] range, int currentPosition, int itemHeight, int maxOffset) {
        int scrollingSpace = range[1] - range[0];
        if (scrollingSpace == 0) {
            return 0;
        }
        // Float division keeps the fraction before the cast truncates toward zero, so a move
        // shorter than one content pixel becomes 0.
        int totalMove = (int) (((delta - offset) / scrollingSpace) * (itemHeight - maxOffset));
        int actualOffset = currentPosition + totalMove;
        if (actualOffset >= itemHeight - maxOffset || actualOffset < 0) {
            return 0;
        }
        return totalMove;
    }

    /**
     * Hit test for the horizontal thumb: y must lie in the bottom band of horizontalThumbHeight
     * pixels, and x within half a thumb width of horizontalThumbX, inclusive. With
     * horizontalThumbX 100 and width 40, x from 80 to 120 matches.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        int i = this.viewHeight;
        if (y >= i - this.horizontalThumbHeight) {
            int i2 = this.horizontalThumbX;
            int i3 = this.horizontalThumbWidth;
            if (x <= (i2 + (i3 / 2)) && x >= i2 - (i3 / 2)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        // Layout direction 1 is right-to-left, where the vertical bar sits on the left edge, so x
        // is tested against the first verticalThumbWidth pixels instead of the last; y must lie
        // within half the thumb height of verticalThumbY.
        return (this.recyclerView.getLayoutDirection() == 1 ? x <= ((float) this.verticalThumbWidth) : x >= ((float) (this.viewWidth - this.verticalThumbWidth))) && y >= ((float) (this.verticalThumbY - (this.verticalThumbHeight / 2))) && y <= ((float) ((this.verticalThumbHeight / 2) + this.verticalThumbY));
    }

    public final void show() {
        // Only animationState 0 or 3 starts a new animation; 3 first cancels the running animator,
        // and every other state returns unchanged.
        byte animationState = this.animationState;
        if (animationState != 0) {
            if (animationState != 3) {
                return;
            }
            this.showHideAnimator.cancel();
        }
        this.animationState = (byte) 1;
        // Starting from the current animated value rather than 0 lets an interrupted animation
        // continue without a jump; it then runs to 1 over 500 ms.
        this.showHideAnimator.setFloatValues(((Float) this.showHideAnimator.getAnimatedValue()).floatValue(), 1.0f);
        this.showHideAnimator.setDuration(500L);
        this.showHideAnimator.setStartDelay(0L);
        this.showHideAnimator.start();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        // A size change only records the new size and resets the state to 0, skipping drawing for
        // this frame; the next call with an unchanged size draws.
        if (this.viewWidth != this.recyclerView.getWidth() || this.viewHeight != this.recyclerView.getHeight()) {
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            setState(0);
            return;
        }
        if (this.animationState != 0) {
            if (this.verticalVisible) {
                int drawingPosX = this.viewWidth - this.verticalThumbWidth;
                int drawingPosY = this.verticalThumbY - (this.verticalThumbHeight / 2);
                this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                // In right-to-left layout the track is drawn at the left edge. The thumb is moved
                // right by its width and mirrored with scale(-1, 1), so its flipped image lands in
                // the first verticalThumbWidth pixels. Each translate and scale is then undone,
                // leaving the canvas as found.
                if (this.recyclerView.getLayoutDirection() == 1) {
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate(this.verticalThumbWidth, drawingPosY);
                    canvas.scale(-1.0f, 1.0f);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate(-this.verticalThumbWidth, -drawingPosY);
                } else {
                    // Left to right, both drawables are drawn from the right edge, the thumb
                    // shifted down so its centre lies at verticalThumbY; the net translation is
                    // reversed afterwards.
                    canvas.translate(drawingPosX, 0.0f);
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate(0.0f, drawingPosY);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.translate(-drawingPosX, -drawingPosY);
                }
            }
            if (this.horizontalVisible) {
                int viewHeightComplement = this.viewHeight - this.horizontalThumbHeight;
                int horizontalThumbPosX = this.horizontalThumbX - (this.horizontalThumbWidth / 2);
                this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                this.horizontalTrackDrawable.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                // The horizontal track spans the full width of the bottom band, and the thumb is
                // offset so its centre is at horizontalThumbX; the final translate cancels both
                // shifts.
                canvas.translate(0.0f, viewHeightComplement);
                this.horizontalTrackDrawable.draw(canvas);
                canvas.translate(horizontalThumbPosX, 0.0f);
                this.horizontalThumbDrawable.draw(canvas);
                canvas.translate(-horizontalThumbPosX, -viewHeightComplement);
            }
        }
    }

    /**
     * The old state is compared throughout and replaced only at the end, so the checks for
     * entering and leaving state 2 both see the previous value.
     */
    public final void setState(int newState) {
        if (newState == 2 && this.state != 2) {
            this.verticalThumbDrawable.setState(STATE_PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        if (newState == 0) {
            this.recyclerView.invalidate();
        } else {
            show();
        }
        // Releasing the pressed thumb schedules hiding after 1200 ms, and entering state 1 from
        // any state but 2 schedules it after 1500 ms. Each post first removes the pending
        // runnable, so delays restart instead of stacking.
        if (this.state == 2 && newState != 2) {
            this.verticalThumbDrawable.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1200L);
        } else if (newState == 1) {
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1500L);
        }
        this.state = (byte) newState;
    }
}
