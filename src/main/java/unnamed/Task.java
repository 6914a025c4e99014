package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function with no arguments (kotlin's Function0) whose body is call().
 */
public interface Task extends Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
