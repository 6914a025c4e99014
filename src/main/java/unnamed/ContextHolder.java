package unnamed;

import android.content.Context;

/**
 * The application context that App.onCreate keeps in ScopeProvider.appContext.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context appContext() {
        return ScopeProvider.appContext;
    }
}
