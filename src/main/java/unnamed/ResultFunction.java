package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (kotlin's Function1) whose body is apply().
 */
public interface ResultFunction extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
