package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's view model made on first use (androidx ViewModelLazy, what `by viewModels()` gives):
 * from the store, the factory and the creation extras that the producers hand over.
 */
public class ViewModelLazy implements kotlin.Lazy<ViewModel> {
    private final androidx.lifecycle.ViewModelLazy<ViewModel> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        delegate = new androidx.lifecycle.ViewModelLazy<>((kotlin.reflect.KClass<ViewModel>) viewModelClass.kotlinClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer,
                (Function0<CreationExtras>) extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
