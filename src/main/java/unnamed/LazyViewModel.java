package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's view model made on first use, see ViewModelLazy.
 */
public final class LazyViewModel extends ViewModelLazy {
    @SuppressWarnings("rawtypes")
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
