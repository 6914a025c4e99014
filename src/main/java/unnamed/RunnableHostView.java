package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * An invisible view in the decor view that styles the bars again when the configuration (light or
 * dark mode) changes.
 */
public final class RunnableHostView extends View {
    private final Runnable updater;

    public RunnableHostView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
