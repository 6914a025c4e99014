package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function, see ObserverWrapper.
 */
public final class ObserverAdapter extends ObserverWrapper {
    public ObserverAdapter(Function1<?, ?> function, int kind) {
        super(function, kind);
    }
}
