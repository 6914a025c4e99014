package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The factory of a view model lazy, see DispatchTask (the same kinds).
 */
public final class ViewModelFactoryLambda extends DispatchTask {
    public ViewModelFactoryLambda(Fragment fragment, kotlin.Lazy<?> owner, byte kind) {
        super(fragment, owner, kind);
    }
}
