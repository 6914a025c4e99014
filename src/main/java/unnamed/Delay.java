package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups of the bindings. Only the root's descendants are searched, never the root itself.
 */
public final class Delay {
    private Delay() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View find(View rootView, int id) {
        return findChildView(rootView, id);
    }
}
