package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * A NavController as the freights list reads it: impl is this controller's state, with its current
 * back stack entry.
 */
public final class NavigationController {
    public final NavController controller;
    public final NavigationController impl = this;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public BackStackEntry getCurrentBackStackEntry() {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        return entry == null ? null : new BackStackEntry(entry);
    }

    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }
}
