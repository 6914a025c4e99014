package unnamed;

import android.view.View;

/**
 * The bindings' child lookup under another name, see Delay.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return Delay.findChildView(rootView, id);
    }
}
