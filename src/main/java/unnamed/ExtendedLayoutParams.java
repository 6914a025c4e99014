/*
 * RecyclerView layout params that add a span index and a span size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ExtendedLayoutParams extends RecyclerView.LayoutParams {

    public int spanIndex;
    public int spanSize;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets the index to -1; the other three leave both fields at the
        // Java default 0.
        spanIndex = -1;
        spanSize = 0;
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
