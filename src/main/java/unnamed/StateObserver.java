package unnamed;

/**
 * Lifecycle listener that receives each event along with the source that raised it.
 */
public interface StateObserver extends LifecycleListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
