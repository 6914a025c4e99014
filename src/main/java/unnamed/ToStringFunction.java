package unnamed;

public final class ToStringFunction extends u43eou43e0oou43e implements ObjectFunction {
    public static final ToStringFunction TO_STRING = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object apply(Object value) {
        // Non-String input throws ClassCastException; null throws NullPointerException at
        // toString().
        String string = (String) value;
        return string.toString();
    }

    public ToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
