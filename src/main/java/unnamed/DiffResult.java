package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

/**
 * The result of a diff (DiffUtil's DiffResult, moves not detected): the runs of equal items of the
 * old and the new list, sorted by their place in the old list.
 */
public final class DiffResult {
    private final Args callback;
    private final List<DiffOp> diagonals;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DiffResult(Args callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
    }

    /**
     * Tells updates how the old list becomes the new one: walking back from the end, what lies
     * between two runs of equal items is removed from the old list and inserted from the new one;
     * equal items whose contents differ are changed.
     */
    public void dispatchUpdatesTo(ListUpdateCallback updates) {
        int oldPosition = callback.getOldListSize();
        int newPosition = callback.getNewListSize();
        for (int i = diagonals.size() - 1; i >= -1; i--) {
            DiffOp run = i >= 0 ? diagonals.get(i) : new DiffOp(0, 0, 0);
            int oldEnd = run.x + run.size;
            int newEnd = run.y + run.size;
            if (oldPosition > oldEnd) {
                updates.onRemoved(oldEnd, oldPosition - oldEnd);
            }
            if (newPosition > newEnd) {
                updates.onInserted(oldEnd, newPosition - newEnd);
            }
            for (int k = run.size - 1; k >= 0; k--) {
                if (!callback.areContentsTheSame(run.x + k, run.y + k)) {
                    updates.onChanged(run.x + k, 1, null);
                }
            }
            oldPosition = run.x;
            newPosition = run.y;
        }
    }
}
