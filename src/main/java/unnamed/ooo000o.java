package unnamed;

import android.view.View;

/**
 * Base of AboutFragment and LoginFragment: oo0 runs once the view exists, see MainPresenter.
 */
public abstract class ooo000o extends MainPresenter {
    public ooo000o(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onViewCreated(View view) {
        oo0(view);
    }

    public abstract void oo0(View view);
}
