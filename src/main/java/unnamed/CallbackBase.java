package unnamed;

/**
 * A reference to the method name of owner (a Kotlin function reference), e.g. a screen's show
 * method that observes a LiveData.
 */
public abstract class CallbackBase {
    public final int arity;
    public final Object owner;
    @SuppressWarnings("rawtypes")
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final int flags;

    @SuppressWarnings("rawtypes")
    public CallbackBase(int arity, Object owner, Class ownerClass, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
