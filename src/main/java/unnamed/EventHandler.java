package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one value, usable wherever a Function1 is taken (an ObserverWrapper).
 */
public interface EventHandler extends Function1<Object, Object> {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
