package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Observer that receives each new value of the LiveData it observes, see ObserverWrapper.
 */
public class StateObserver extends ObserverWrapper {
    public StateObserver(Function1<?, ?> function, byte kind) {
        super(function, kind);
    }
}
