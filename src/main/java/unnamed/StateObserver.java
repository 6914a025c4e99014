package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.pelmetro.dellapro.ui.filter.FilterActivity;

/**
 * Observer that receives each new value of the LiveData it observes, see ObserverWrapper. As a
 * function it hands the value on the same way.
 */
public class StateObserver extends ObserverWrapper implements ResultFunction {
    public StateObserver(Function1<?, ?> function, byte kind) {
        super(function, kind);
    }

    /** FilterActivity's observers: kind 0 takes its view model's events, any other its progress. */
    public StateObserver(FilterActivity activity, int kind) {
        super(value -> {
            if (kind == 0) {
                FilterActivity.access$onEvent(activity, (FilterEvent) value);
            } else {
                FilterActivity.access$onProgress(activity, (Boolean) value);
            }
            return Unit.INSTANCE;
        }, kind);
    }

    @Override
    public Object apply(Object value) {
        onChanged(value);
        return Unit.INSTANCE;
    }
}
