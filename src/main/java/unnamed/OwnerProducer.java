package unnamed;

/**
 * The view model owner of a fragment's view model lazy, see FragmentProvider (the same kinds).
 */
public final class OwnerProducer extends FragmentProvider {
    public OwnerProducer(Object source, byte kind) {
        super(source, kind);
    }
}
