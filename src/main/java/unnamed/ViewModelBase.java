package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model (androidx ViewModel) made by the default factory through its no-arg constructor.
 */
public abstract class ViewModelBase extends ViewModel {
}
