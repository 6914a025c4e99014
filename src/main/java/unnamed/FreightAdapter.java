package unnamed;

import ru.pelmetro.dellapro.model.Freight;
import ru.pelmetro.dellapro.ui.freight.FreightsActivity;

/**
 * FreightsActivity's rows: those of FreightsAdapter, where a tap opens the freight's details sheet.
 */
public final class FreightAdapter extends FreightsAdapter {
    public final FreightsActivity activity;

    public FreightAdapter(FreightsActivity activity) {
        super(null);
        this.activity = activity;
    }

    @Override
    protected void open(Freight freight) {
        FreightsActivity.access$openFreightDetails(activity, freight);
    }
}
