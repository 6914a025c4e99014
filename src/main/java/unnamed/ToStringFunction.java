/*
 * Kotlin function reference with arity 1 that points to String.toString. Its invoke casts the
 * argument to String and returns that string's toString result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToStringFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance that carries the reference's owner, name and JVM signature.
     */
    public static final ToStringFunction TO_STRING = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException, and a null argument fails on the
        // toString call.
        String string = (String) value;
        return string.toString();
    }

    public ToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
