package unnamed;

import android.view.View;

/**
 * Base of AboutFragment and LoginFragment: bindView runs once the view exists, see MainPresenter.
 */
public abstract class BaseBindingFragment extends MainPresenter {
    public BaseBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onViewCreated(View view) {
        bindView(view);
    }

    public abstract void bindView(View view);
}
