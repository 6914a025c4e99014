/*
 * Listens for item selection on a spinner and writes the chosen position into FilterActivity's
 * filter state.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ru.pelmetro.dellapro.ui.filter.FilterActivity;

/**
 * FilterActivity's truck-type spinner (kind 1): the filter's truckType is one-based, position 0
 * stores 1.
 */
public final class TruckTypeListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final FilterActivity activity;

    public TruckTypeListener(int kind, FilterActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For example, the third entry (position 2) stores truckType 3. kind is not checked, so
        // every instance acts the same.
        FilterActivity.access$getFilterState(activity).truckType = position + 1;
    }

    /**
     * Clearing the selection leaves the last stored truck type as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
