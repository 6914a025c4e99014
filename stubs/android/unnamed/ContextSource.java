package unnamed;

import android.content.Context;

/**
 * Stand-in for the Bytemask library's context holder (dev.shreyaspatil.bytemask, not served by
 * Maven Central): keeps the context that the initializer is handed.
 */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
