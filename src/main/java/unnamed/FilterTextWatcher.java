/*
 * Writes text typed into a filter form back into filter values after each edit. Built with an
 * activity, it writes into the activity's FilterState; built with a fragment, into the fragment's
 * Filter, which must already be set. The byte field picks the target: 0 weightFrom, 1 weightTo, 2
 * volumeFrom, and any other value volumeTo. Weights parse as float and volumes as int.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.ui.filter.FilterActivity;
import ru.pelmetro.dellapro.ui.filter.FilterFragment;

public final class FilterTextWatcher implements TextWatcher {
    public final byte field;
    public final FilterFragment fragment;
    /**
     * Set only by the activity constructor, and when set it takes precedence over the fragment in
     * afterTextChanged.
     */
    public FilterActivity activity;

    public FilterTextWatcher(FilterFragment fragment, byte field) {
        this.field = field;
        this.fragment = fragment;
    }

    /** FilterActivity's fields, with the same targets in its FilterState. */
    public FilterTextWatcher(FilterActivity activity, int field) {
        // The fragment is null in this mode, and the int is narrowed to a byte.
        this((FilterFragment) null, (byte) field);
        this.activity = activity;
    }

    private final void handleEditE(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditB(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditH(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditG(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditC(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditF(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditD(int a, int b, int c, CharSequence charSequence) {
    }

    private final void handleEditA(int a, int b, int c, CharSequence charSequence) {
    }


    /**
     * Only afterTextChanged acts; this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable becomes "null", which fails both parses.
        String text = String.valueOf(s);
        // Unparsable input stores zero
        float weight = 0.0f;
        int volume = 0;
        // Both numbers are parsed whatever the field, so "12.5" gives weight 12.5 and volume 0;
        // typed into a volume field it stores 0.
        if (activity != null) {
            FilterState state = FilterActivity.access$getFilterState(activity);
            try {
                weight = Float.parseFloat(text);
            } catch (Exception e) {
            }
            try {
                volume = Integer.parseInt(text);
            } catch (Exception e) {
            }
            // As in the fragment switch below, any field above 2 writes volumeTo.
            if (field == 0) {
                state.weightFrom = weight;
            } else if (field == 1) {
                state.weightTo = weight;
            } else if (field == 2) {
                state.volumeFrom = volume;
            } else {
                state.volumeTo = volume;
            }
            return;
        }

        switch (field) {
            case 0:
                // The lateinit check runs before parsing, so an unset filter fails even for empty
                // text.
                Filter weightFromFilter = fragment.filter;
                if (fragment.filter == null) {
                    LateinitChecks.throwUninitialized("filter");
                    throw null;
                }
                try {
                    weight = Float.parseFloat(text);
                } catch (Exception e) {
                }
                weightFromFilter.weightFrom = weight;
                return;
            case 1:
                Filter weightToFilter = fragment.filter;
                if (fragment.filter == null) {
                    LateinitChecks.throwUninitialized("filter");
                    throw null;
                }
                try {
                    weight = Float.parseFloat(text);
                } catch (Exception e) {
                }
                weightToFilter.weightTo = weight;
                return;
            case 2:
                Filter volumeFromFilter = fragment.filter;
                if (fragment.filter == null) {
                    LateinitChecks.throwUninitialized("filter");
                    throw null;
                }
                try {
                    volume = Integer.parseInt(text);
                } catch (Exception e) {
                }
                volumeFromFilter.volumeFrom = volume;
                return;
            default:
                Filter volumeToFilter = fragment.filter;
                if (fragment.filter == null) {
                    LateinitChecks.throwUninitialized("filter");
                    throw null;
                }
                try {
                    volume = Integer.parseInt(text);
                } catch (Exception e) {
                }
                volumeToFilter.volumeTo = volume;
        }
    }

}
