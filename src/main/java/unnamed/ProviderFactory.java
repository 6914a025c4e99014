package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * What a view model lazy reads from its lazily found owner: an even kind gives the owner's
 * ViewModelStore, an odd kind its default creation extras (empty for an owner without defaults).
 */
public class ProviderFactory implements Task {
    public final byte kind;
    public final kotlin.Lazy<?> owner;

    public ProviderFactory(kotlin.Lazy<?> owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Object value = owner.getValue();
        if (kind % 2 == 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
