package unnamed;

/**
 * An owner that has a default view model factory (HasDefaultViewModelProviderFactory): resolve()
 * is its getDefaultViewModelProviderFactory().
 */
public interface CachedResolver {
    Resolution resolve();
}
