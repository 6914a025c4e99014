package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's view models: an AndroidViewModel on the application that App.onCreate keeps.
 */
public abstract class AppViewModel extends AndroidViewModel {
    protected AppViewModel() {
        super((Application) ScopeProvider.appContext);
    }

    public static Context context() {
        return ScopeProvider.appContext;
    }
}
