/*
 * Mutable holder of a RecyclerView with its position, offset, count and laid-out flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public RecyclerView recyclerView;
    public int position;
    public int offset;
    public int count;
    public boolean isLaidOut;
}
