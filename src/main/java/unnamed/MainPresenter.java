package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: a Fragment with its layout whose onViewCreated(View) runs once the
 * view exists. It owns view models (Resolvable) with its default factory (resolve).
 */
public abstract class MainPresenter extends Fragment implements Resolvable, CachedResolver {
    /**
     * Set by screens whose view has been destroyed.
     */
    public boolean viewDestroyed;

    public MainPresenter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDestroyed = false;
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public Resolution resolve() {
        return new Resolution(getDefaultViewModelProviderFactory());
    }
}
