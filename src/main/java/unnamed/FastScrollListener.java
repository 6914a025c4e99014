/*
 * Recomputes scrollbar visibility and thumb geometry each time the list scrolls, writing the
 * results into the shared ScrollbarDecoration. The decoration's recorded view size and margin
 * decide whether each axis needs a bar. The thumb fields are then updated, and the decoration's
 * state is moved as needed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollListener extends RecyclerScrollListener {
    public final ScrollbarDecoration controller;

    public FastScrollListener(ScrollbarDecoration controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int offsetX = recyclerView.computeHorizontalScrollOffset();
        int offsetY = recyclerView.computeVerticalScrollOffset();
        ScrollbarDecoration controller = this.controller;
        int margin = controller.margin;
        RecyclerView recyclerView1 = controller.recyclerView;
        int rangeY = recyclerView1.computeVerticalScrollRange();
        int height = controller.viewHeight;
        // A bar is needed only when the content is longer than the view and the view is at least
        // margin pixels long.
        controller.verticalVisible = ((rangeY - height) > 0 && height >= margin);
        int rangeX = controller.recyclerView.computeHorizontalScrollRange();
        int width = controller.viewWidth;
        controller.horizontalVisible = ((rangeX - width) > 0 && width >= margin);
        // With neither bar needed, the state drops to 0 and the thumb fields keep their old
        // values.
        if (!controller.verticalVisible && !controller.horizontalVisible) {
            if (controller.state != 0) {
                controller.setState(0);
            }
            return;
        }
        float f;
        if (controller.verticalVisible) {
            f = (float) height;
            // Thumb centre is placed at the middle of the visible part, scaled to the view size.
            controller.verticalThumbY = (int) ((f / 2.0f + offsetY) * f / rangeY);
            // Integer maths: for height 1000, rangeY 4000 and offsetY 0, the thumb centre is
            // 500*1000/4000 = 125 and the thumb length is min(1000, 1000000/4000) = 250.
            controller.verticalThumbHeight = Math.min(height, height * height / rangeY);
        }
        if (controller.horizontalVisible) {
            f = (float) width;
            controller.horizontalThumbX = (int) ((f / 2.0f + offsetX) * f / rangeX);
            // The horizontal thumb length is stored in thumbHeight.
            controller.thumbHeight = Math.min(width, width * width / rangeX);
        }
        byte state = controller.state;
        // Only states 0 and 1 become 1; any other state is left as it is.
        if (state == 0 || state == 1) {
            controller.setState(1);
        }
    }
}
