package unnamed;

import android.view.View;

/**
 * A view binding: the root view of an inflated layout. ViewBinding and BindingRoot are the same
 * thing under other names.
 */
public interface LayoutBinding {
    View getRoot();
}
