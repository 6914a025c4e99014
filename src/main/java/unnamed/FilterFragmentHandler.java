/*
 * Callback for a filter fragment whose byte field picks one of three reactions to a value. With 0
 * it shows or dismisses the fragment's progress dialog from a Boolean. With 1 it stores a loaded
 * Filter in the fragment, clears its route lists and copies its truck type, weights and volumes
 * into the form. Any other value navigates to the freights screen with the fragment's filter as an
 * argument. Each path returns UnitResult.INSTANCE, and unset lateinit fields of the fragment fail
 * through LateinitChecks.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.navigation.NavController;

import java.io.Serializable;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FragmentFilterBinding;
import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.ui.filter.FilterFragment;

public class FilterFragmentHandler implements ResultFunction {
    public final byte field;
    public final FilterFragment fragment;

    public FilterFragmentHandler(FilterFragment fragment, byte field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (field) {
            case 0:
                // Unboxing throws a NullPointerException when value is null.
                boolean show = ((Boolean) value).booleanValue();
                if (show) {
                    // The fragment's dialog must be set before a loading state arrives, or
                    // LateinitChecks fails.
                    Dialog dialog = fragment.progressDialog;

                    if (dialog == null) {
                        LateinitChecks.throwUninitialized("progressDialog");
                        throw null;
                    }
                    dialog.show();
                } else {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog == null) {
                        LateinitChecks.throwUninitialized("progressDialog");
                        throw null;
                    }
                    dialog.dismiss();
                }

                result = UnitResult.INSTANCE;
                break;
            case 1:
                Filter loaded = (Filter) value;
                // The loaded filter replaces the fragment's own before the route lists are
                // cleared, so the form below reads from it.
                fragment.filter = loaded;

                loaded.routesFrom.clear();

                Filter current = fragment.filter;
                if (fragment.filter == null) {
                    LateinitChecks.throwUninitialized("filter");
                    throw null;
                }
                current.routesTo.clear();

                FragmentFilterBinding fragmentFilterBinding = fragment.binding;

                if (fragment.binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                // Spinner positions start at 0, so truckType 1 selects the first entry and
                // truckType 3 the third.
                fragmentFilterBinding.truckType.setSelection(current.truckType - 1);

                FragmentFilterBinding fragmentFilterBinding2 = fragment.binding;

                if (fragment.binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                // getEditText can return null; each of the four fields is then left unchanged
                // rather than failing.
                TextView weightFromEditText = fragmentFilterBinding2.weightFrom.getEditText();

                if (weightFromEditText != null) {

                    Filter filter = fragment.filter;
                    if (fragment.filter == null) {
                        LateinitChecks.throwUninitialized("filter");
                        throw null;
                    }

                    // String.valueOf on the weight gives, for example, "0.0" for zero and "12.5"
                    // for 12.5.
                    weightFromEditText.setText(String.valueOf(filter.weightFrom));
                }

                FragmentFilterBinding fragmentFilterBinding3 = fragment.binding;
                if (fragment.binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView weightToEditText = fragmentFilterBinding3.weightTo.getEditText();

                if (weightToEditText != null) {

                    Filter filter = fragment.filter;
                    if (fragment.filter == null) {
                        LateinitChecks.throwUninitialized("filter");
                        throw null;
                    }
                    weightToEditText.setText(String.valueOf(filter.weightTo));
                }

                FragmentFilterBinding fragmentFilterBinding4 = fragment.binding;
                if (fragment.binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView volumeFromEditText = fragmentFilterBinding4.volumeFrom.getEditText();

                if (volumeFromEditText != null) {

                    Filter filter = fragment.filter;
                    if (fragment.filter == null) {
                        LateinitChecks.throwUninitialized("filter");
                        throw null;
                    }
                    volumeFromEditText.setText(String.valueOf(filter.volumeFrom));
                }

                FragmentFilterBinding fragmentFilterBinding5 = fragment.binding;
                if (fragment.binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView volumeToEditText = fragmentFilterBinding5.volumeTo.getEditText();

                if (volumeToEditText != null) {

                    Filter filter = fragment.filter;
                    if (fragment.filter == null) {
                        LateinitChecks.throwUninitialized("filter");
                        throw null;
                    }

                    volumeToEditText.setText(String.valueOf(filter.volumeTo));
                }

                result = UnitResult.INSTANCE;
                break;
            default:
                Filter passed = (Filter) value;

                // The bundle is built from fragment.filter and stored under the key "filter".
                NavController findNavController = NavLookup.findNavController(fragment);

                if (fragment.filter == null) {
                    LateinitChecks.throwUninitialized("filter");
                    throw null;
                }
                FilterToFreightsAction filterToFreightsAction = new FilterToFreightsAction(fragment.filter);
                Bundle args = new Bundle();

                Object filter = filterToFreightsAction.filter;

                // The check is on the Filter class, not the instance: Parcelable wins when both
                // interfaces are present, Serializable is the fallback, and a class with neither
                // makes navigation throw UnsupportedOperationException.
                boolean isParcelable = Parcelable.class.isAssignableFrom(Filter.class);

                if (isParcelable) {
                    args.putParcelable("filter", (Parcelable) filter);
                } else {

                    boolean isSerializable = Serializable.class.isAssignableFrom(Filter.class);

                    if (!isSerializable) {
                        throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    args.putSerializable("filter", (Serializable) filter);
                }

                // Follows the filter-to-freights action with those arguments.
                findNavController.navigate(R.id.action_filterFragment_to_freightsFragment, args);
                result = UnitResult.INSTANCE;

        }
        return result;
    }
}
