/*
 * Forwards each update of a diff, unchanged, to an AdapterListUpdateCallback bound to the given
 * RecyclerView adapter, so every insert, remove, move or change becomes the matching adapter
 * notification.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands the updates of a diff to a RecyclerView adapter (AdapterListUpdateCallback).
 */
public final class AdapterUpdates implements ListUpdateCallback {
    public final byte kind;
    private final AdapterListUpdateCallback delegate;

    @SuppressWarnings("rawtypes")
    public AdapterUpdates(RecyclerView.Adapter adapter, byte kind) {
        this.kind = kind;
        // The callback is built once here, so the adapter it notifies is fixed for the life of
        // this object.
        this.delegate = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        delegate.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        delegate.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        delegate.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        delegate.onChanged(position, count, payload);
    }
}
