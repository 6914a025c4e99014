package unnamed;

/**
 * Base of MainFragment, see MainPresenter. No dependency injection is needed.
 */
public abstract class Hilt_MainFragment extends MainPresenter {
    public Hilt_MainFragment(int layoutId) {
        super(layoutId);
    }
}
