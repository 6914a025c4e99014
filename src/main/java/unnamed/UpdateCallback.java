package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelmetro.dellapro.model.Freight;
import ru.pelmetro.dellapro.ui.freight.FreightsActivity;

/**
 * The updates of FreightsActivity's list diff, by kind: 5 hands them to the list's adapter
 * (AdapterUpdates); any other kind to the screen, where the freights inserted are new ones, which
 * the view model calls when autoCall is on (as Args kind 19 does for FreightsFragment).
 */
public final class UpdateCallback implements ListUpdateCallback {
    public final int kind;
    public final Object target;

    public UpdateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = kind == 5 ? new AdapterUpdates((RecyclerView.Adapter) target, (byte) kind) : target;
    }

    @Override
    public void onInserted(int position, int count) {
        if (kind == 5) {
            ((AdapterUpdates) target).onInserted(position, count);
            return;
        }
        FreightsActivity activity = (FreightsActivity) target;
        FreightsViewModel viewModel = FreightsActivity.access$getViewModel(activity);
        List<?> items = ((FreightAdapter) FreightsActivity.access$getBinding(activity).freightsList.getAdapter()).items;
        for (int i = position; viewModel.autoCall && i < position + count; i++) {
            viewModel.call((Freight) items.get(i));
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        if (kind == 5) {
            ((AdapterUpdates) target).onRemoved(position, count);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        if (kind == 5) {
            ((AdapterUpdates) target).onMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (kind == 5) {
            ((AdapterUpdates) target).onChanged(position, count, payload);
        }
    }
}
