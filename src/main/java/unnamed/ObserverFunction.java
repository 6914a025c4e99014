package unnamed;

import kotlin.Unit;

import ru.pelmetro.dellapro.ui.freight.FreightsActivity;

/**
 * FreightsActivity's status line observer (kind 3): each banner of the view model is shown.
 */
public final class ObserverFunction implements ResultFunction {
    public final int kind;
    public final FreightsActivity activity;

    public ObserverFunction(int kind, FreightsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object apply(Object value) {
        FreightsActivity.access$applyStatusBanner(activity, (Banner) value);
        return Unit.INSTANCE;
    }
}
