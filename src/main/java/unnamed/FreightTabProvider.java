/*
 * Supplies one of three values from the dialog's model, chosen by index: 0 gives the filter, 1 the
 * volume, and any other index the resolution.
 */
package unnamed;

import ru.pelmetro.dellapro.ui.freight.FreightDialog;

public final class FreightTabProvider implements FreightValueProvider {
    public final byte index;
    public final FreightDialog dialog;

    public FreightTabProvider(FreightDialog presenter, byte b) {
        index = b;
        dialog = presenter;
    }

    @Override
    public final Object getValue() {
        // The model is read on every call, so the result reflects its current state rather than a
        // cached one.
        switch (index) {
            case 0:
                return dialog.getModel().getFilter();
            case 1:
                return dialog.getModel().getVolume();
            default:
                return dialog.getModel().getResolution();
        }
    }
}
