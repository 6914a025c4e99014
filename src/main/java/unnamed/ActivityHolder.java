package unnamed;

import android.content.Context;

/** The context that ExternalLinkChromeClient opens links from. */
public final class ActivityHolder {
    public final Context context;

    public ActivityHolder(Context context) {
        this.context = context;
    }
}
