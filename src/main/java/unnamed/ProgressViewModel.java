/*
 * Holds a filter and a loading flag as observable state, plus an event stream, and launches a
 * coroutine on this view model from its constructor.
 */
package unnamed;

import android.app.Application;

import ru.pelmetro.dellapro.model.Filter;

public final class ProgressViewModel extends AppViewModel implements DataViewModel {

    public final MutableStateHolder<Filter> state = new MutableStateHolder<>();

    /**
     * Starts false, so progress stays hidden until something sets it.
     */
    public final MutableStateHolder<Boolean> visible = new MutableStateHolder<>(false);

    public final StateFlowType events = EventChannels.create(-1, null, 6);

    public ProgressViewModel(Application application) {
        super();

        CoroutineLauncher.launch(ScopeProvider.viewModelScope(this), null, new LoginSuspendLambda(this, (byte) 1), 3);
    }

    /**
     * The saved filter's load (DataViewModel): its progress is visible, the filter is state.
     */
    @Override
    public MutableStateHolder<Boolean> isLoading() {
        return visible;
    }

    @Override
    public MutableStateHolder<Filter> getData() {
        return state;
    }
}
