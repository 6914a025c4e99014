package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An owner of view models (ViewModelStoreOwner), as the owner producers hand it on.
 */
public interface Resolvable extends ViewModelStoreOwner {
}
