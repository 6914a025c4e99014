package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function. kind tells the call sites apart and
 * does not change what it does.
 */
public class ObserverWrapper implements Observer<Object> {
    private final Function1<Object, ?> function;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public ObserverWrapper(Function1<?, ?> function, int kind) {
        this.function = (Function1<Object, ?>) function;
        this.kind = (byte) kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
