package unnamed;

import android.view.View;

/**
 * What a DialogBuilder puts into its dialog: the content view.
 */
public final class DialogConfig {
    public View view;
}
