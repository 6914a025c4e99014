/*
 * Supplies a state store built from the navigator's names and types, and subscriptions made of a
 * getter callback plus an index list. The constructor sets the navigator to References.DEFAULT and
 * the indexes to the shared list of nine zeros.
 */
package unnamed;

import java.util.List;

public final class SerializerFactory2 implements StateProvider {

    public static final List<Integer> ZERO_COUNTS = ListUtils.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0});

    static {
        // built but not kept
        ListUtils.listOf(new Integer[]{2, 1, 0, 2, 1, 0, 2, 1, 0});
    }

    public final List<Integer> indexes;

    public final Navigator factory;

    @Override
    public final StateStore getStateStore() {
        final List<String> paths = factory.getNames();
        final List<Class<?>> refs = factory.getTypes();
        final ValueGroup group = new ValueGroup(Wrappers.wrap(new NameTypeSet(paths, refs)));
        return new StateStore(Wrappers.wrap(group), EmptyList.INSTANCE);
    }

    @Override
    public final Subscriptions getSubscriptions() {
        // The callback names the static method getterNotNull on GetterUtils, with its JVM
        // signature string.
        final FreightCallback getter = new FreightCallback(1, this.factory.getNames(), GetterUtils.class, "getterNotNull",
                "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte) 0);
        final List<Integer> indexes = this.indexes;
        return new SubscriptionList(getter, indexes);
    }

    @Override
    public final Navigator getFactory() {
        return factory;
    }

    /**
     * Any two instances compare equal, which matches the constant hash code below.
     */
    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof SerializerFactory2;
    }

    @Override
    public final int hashCode() {
        return 40;
    }

    public SerializerFactory2() {
        final List<Integer> lst = ZERO_COUNTS;
        lst.getClass();

        TypedReference reference = References.DEFAULT;
        reference.getClass();

        this.factory = reference;
        this.indexes = ZERO_COUNTS;
    }

}
