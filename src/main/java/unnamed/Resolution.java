/*
 * Wraps another ViewModelProvider.Factory and forwards both create overloads to it unchanged, so
 * the wrapped factory alone decides which view model is built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view model factory: it hands each creation to the factory it wraps.
 */
public final class Resolution implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    public Resolution(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        // The extras go on as received, and the wrapped factory decides whether to read them.
        return factory.create(modelClass, extras);
    }
}
