/*
 * Spinner selection callback whose behaviour depends on kind. Kind 0 treats host as a
 * FilterFragment and stores the chosen truck type in its filter. Any other kind treats host as a
 * DropdownHolder and shows the popup list selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.ui.filter.FilterFragment;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final byte kind;
    public final Object host;

    /**
     * The host's real type must match kind, or the cast in onItemSelected throws
     * ClassCastException.
     */
    public SpinnerSelectionListener(Object host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        switch (kind) {
            case 0:
                final FilterFragment filterFragment = (FilterFragment) (host);
                final Filter filter = filterFragment.filter;
                if (filter != null) {
                    // Positions are zero-based and truck types start at 1, so position 0 is stored
                    // as truckType 1.
                    filter.truckType = position + 1;
                }
                break;
            default:
                // INVALID_POSITION is skipped, so the popup's selection stays hidden.
                if (position != AdapterView.INVALID_POSITION) {
                    final DropdownHolder holder = (DropdownHolder) (host);
                    final ListPopup popup = holder.popup;
                    if (popup != null) {
                        popup.setListSelectionHidden(false);
                    }
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
    }
}
