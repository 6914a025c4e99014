package unnamed;

/**
 * A fragment's part of the action bar menu (androidx MenuProvider).
 */
public interface MenuProvider extends androidx.core.view.MenuProvider {
}
