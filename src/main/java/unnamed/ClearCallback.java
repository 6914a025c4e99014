package unnamed;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;

/**
 * The freights list's answer to an exchange session that has expired (kind 3): while the list is
 * shown, the login screen opens over it.
 */
public final class ClearCallback implements Task {
    public final FreightsFragment fragment;
    public final byte kind;

    public ClearCallback(FreightsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object call() {
        NavigationController navController = NavigationHelper.findController(fragment);
        BackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null && entry.destination.id == R.id.freightsFragment) {
            navController.navigate(R.id.action_freightsFragment_to_loginFragment, null);
        }
        return TaskResult.INSTANCE;
    }
}
