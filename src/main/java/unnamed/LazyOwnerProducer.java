package unnamed;

/**
 * The store (even kind) or creation extras (odd kind) of a view model lazy, see ProviderFactory.
 */
public final class LazyOwnerProducer extends ProviderFactory {
    public LazyOwnerProducer(kotlin.Lazy<?> owner, byte kind) {
        super(owner, kind);
    }
}
