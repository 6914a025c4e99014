/*
 * Gives static access to the application context, the device model and view-model coroutine
 * scopes. appContext is null until it is assigned, so nothing should read it before then.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The application context, the default device name and view model coroutine scopes.
 */
public final class ScopeProvider {
    /**
     * Set by App.onCreate.
     */
    public static Context appContext;

    private ScopeProvider() {
    }

    public static String defaultName() {
        // Build.MODEL is the end-user-visible model name of the device.
        return Build.MODEL;
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        // Same as viewModelScope.
        return viewModelScope(viewModel);
    }

    public static TaskScope scope(ViewModel viewModel) {
        CoroutineScope scope = viewModelScope(viewModel);
        // The TaskScope reads its context from the view model's scope, so it is cancelled when
        // that view model is cleared.
        return scope::getCoroutineContext;
    }
}
