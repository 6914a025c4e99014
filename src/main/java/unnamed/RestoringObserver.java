/*
 * Lifecycle observer that ties one keyed value to a StateRegistry. On start it registers its
 * restorer and sink, then sends the sink any pending value. On stop it removes the registration,
 * and on destroy it unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestoringObserver implements StateObserver {
    public final StateRegistry owner;
    public final String key;
    public final ValueSink factory;
    public final ValueRestorer restorer;

    public RestoringObserver(StateRegistry registry, String key, ValueSink factory, ValueRestorer restorer) {
        this.owner = registry;
        this.key = key;
        this.factory = factory;
        this.restorer = restorer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        final StateRegistry registry = owner;
        final Map entries = registry.entries;
        final String key = this.key;
        if (LifecycleEvent.ON_START == event) {
            final Bundle state = registry.savedState;
            final LinkedHashMap restoredValues = registry.restoredValues;
            // Registers the pair before delivery so the key counts as active while pending values
            // are passed on.
            entries.put(key, new ResultPair(restorer, factory));
            if (restoredValues.containsKey(key)) {
                final Object restored = restoredValues.get(key);
                // Each pending value is removed before it is delivered, so a later start will not
                // deliver it a second time.
                restoredValues.remove(key);
                factory.accept(restored);
            }
            // A saved entry is passed through the restorer together with its stored index. Its key
            // is removed from the bundle so it too is used only once.
            final SavedEntry savedEntry = (SavedEntry) StateFlows.findEntry(state, key);
            if (savedEntry != null) {
                state.remove(key);
                factory.accept(restorer.restore(savedEntry.value, savedEntry.index));
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            entries.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
