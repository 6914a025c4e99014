/*
 * Handles button clicks on the filter screen, choosing what to do from a small action code fixed
 * at construction. When an activity is set, the click is forwarded to one of its three accessors.
 * Otherwise the fragment path opens a city picker dialog, or validates the current filter and
 * hands it to the progress view model for saving. Codes 0 and 1 pick cities, and every other code
 * submits.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.ui.filter.FilterActivity;
import ru.pelmetro.dellapro.ui.filter.FilterFragment;

public final class FilterClickListener implements View.OnClickListener {
    public final byte action;
    public final FilterFragment fragment;
    public FilterActivity activity;

    /**
     * In the fragment form activity stays null, so onClick takes the fragment branch, and fragment
     * must be non-null there.
     */
    public FilterClickListener(FilterFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    /** FilterActivity's buttons, with the same actions. */
    public FilterClickListener(FilterActivity activity, int action) {
        // The int action is narrowed to a byte, so only its low eight bits survive; any value
        // other than 0 or 1 after narrowing submits.
        this((FilterFragment) null, (byte) action);
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        FilterFragment filterFragment = this.fragment;
        if (activity != null) {
            if (action == 0) {
                FilterActivity.access$pickFromCity(activity, view);
            } else if (action == 1) {
                FilterActivity.access$pickToCity(activity, view);
            } else {
                FilterActivity.access$submitFilter(activity, view);
            }
            return;
        }
        // 0: pick departure city, 1: pick destination city, otherwise apply the filter
        switch (action) {
            case 0:
                // The two pickers differ only in their tags, selectCityFrom and selectCityTo;
                // requireFragmentManager throws IllegalStateException if the fragment is not
                // attached.
                new CityPickerDialogFragment().show(filterFragment.requireFragmentManager(), "selectCityFrom");
                return;
            case 1:
                new CityPickerDialogFragment().show(filterFragment.requireFragmentManager(), "selectCityTo");
                return;
            default:
                Filter filter = filterFragment.filter;
                // filter is a late-initialized property, so null means it was never set;
                // throwUninitializedProperty reports that, and the throw null ends the branch if
                // that call returns.
                if (filter == null) {
                    KotlinChecks.throwUninitializedProperty("filter");
                    throw null;
                }
                // The click is rejected only when both route lists are empty, so either direction
                // alone is enough.
                if (filter.routesFrom.isEmpty()) {
                    Filter filter2 = filterFragment.filter;
                    if (filter2 == null) {
                        KotlinChecks.throwUninitializedProperty("filter");
                        throw null;
                    }
                    if (filter2.routesTo.isEmpty()) {
                        Toast.makeText(filterFragment.requireContext(), "Укажите направление!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // viewModel is read through getValue, and saveFilter receives the view model's
                // scope, the view model itself and the checked filter.
                ProgressViewModel progressViewModel = (ProgressViewModel) filterFragment.viewModel.getValue();
                Filter filter3 = filterFragment.filter;
                if (filter3 != null) {
                    DeviceFilterCoroutineKt.saveFilter(ScopeProvider.viewModelScope(progressViewModel), progressViewModel, filter3);
                    return;
                } else {
                    KotlinChecks.throwUninitializedProperty("filter");
                    throw null;
                }
        }
    }
}
