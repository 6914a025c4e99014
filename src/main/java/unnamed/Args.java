package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

import ru.pelmetro.dellapro.model.Freight;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;

/**
 * The two sides of a freights list update, by kind. Kind 12 is the diff of the old list (callback)
 * and the new one (owner): items are the same when they are equal (a freight by its
 * dateUpTimestamp). Kind 19 receives the updates for the fragment (callback) with its new items
 * (owner): the freights inserted are new ones, which the view model calls when autoCall is on.
 */
public final class Args extends DiffUtil.Callback implements ListUpdateCallback {
    public final Object callback;
    public final Object owner;
    public final byte kind;
    public final boolean detectMoves;

    public Args(Object callback, Object owner, byte kind, boolean detectMoves) {
        this.callback = callback;
        this.owner = owner;
        this.kind = kind;
        this.detectMoves = detectMoves;
    }

    @Override
    public int getOldListSize() {
        return ((List<?>) callback).size();
    }

    @Override
    public int getNewListSize() {
        return ((List<?>) owner).size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return RuntimeHelpers.areEqual(((List<?>) callback).get(oldItemPosition), ((List<?>) owner).get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        FreightLoader loader = ((FreightsFragment) callback).getViewModel();
        for (int i = position; loader.loading && i < position + count; i++) {
            loader.call((Freight) ((List<?>) owner).get(i));
        }
    }

    @Override
    public void onRemoved(int position, int count) {
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
    }
}
