package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function with no arguments (kotlin's Function0).
 */
public interface Task extends Function0<Object> {
}
