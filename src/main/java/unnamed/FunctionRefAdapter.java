package unnamed;

import java.util.List;

import kotlin.Unit;

import ru.pelmetro.dellapro.ui.freight.FreightsActivity;

/**
 * FreightsActivity's showFreights as a function (a Kotlin function reference, kind 1): it observes
 * the view model's freights.
 */
public final class FunctionRefAdapter extends CallbackBase implements ResultFunction {
    public final int kind;

    @SuppressWarnings("rawtypes")
    public FunctionRefAdapter(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, owner, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        FreightsActivity.access$showFreights((FreightsActivity) owner, (List) value);
        return Unit.INSTANCE;
    }
}
