/*
 * Mutable holder for a view, its size, scale, visibility, counters and three untyped slots, with
 * no behavior of its own.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public Object tag;

    public int flags;

    public int offset;

    public int count;

    public int width;

    public int height;

    public float scale;

    public boolean visible;

    public View view;

    public Object payload;

    public Object extra;
}
