package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The navigation controller of the graph a fragment is shown in, see NavigationController.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavigationController findController(Fragment fragment) {
        return new NavigationController(NavLookup.findNavController(fragment));
    }
}
