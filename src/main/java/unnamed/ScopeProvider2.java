/*
 * Looks up providers and bindings by key and type; its static initializer reads Provider.INSTANCE,
 * so that class loads together with this interface.
 */
package unnamed;

public interface ScopeProvider2 {

    public static final Binding HELPER = new Binding();
    public static final boolean started = READY_TO_WORK();

    /** Loads Provider together with this interface. */
    static boolean READY_TO_WORK() {
        final Provider provider = Provider.INSTANCE;
        return true;
    }

    Descriptor getDescriptor();

    Provider findProvider(Key key, Class type);

    Binding findBinding(Key key, Class type);
}
