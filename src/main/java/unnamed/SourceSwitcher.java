package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/**
 * The switchMap of a MergedValue. Kind 1 observes the input: each input value is mapped to a new
 * source, which replaces the one followed so far. Kind 0 observes that source and hands its values
 * to the result.
 */
public final class SourceSwitcher implements ResultFunction {
    public final Function1<Object, Object> mapper;
    public final ValueRef currentSource;
    public final MergedValue result;
    public final byte kind;

    public SourceSwitcher(Function1<Object, Object> mapper, ValueRef currentSource, MergedValue result, byte kind) {
        this.mapper = mapper;
        this.currentSource = currentSource;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            result.setValue(value);
            return TaskResult.INSTANCE;
        }
        LiveData<?> source = (LiveData<?>) mapper.invoke(value);
        if (currentSource.element == source) {
            return TaskResult.INSTANCE;
        }
        if (currentSource.element != null) {
            result.removeSource((LiveData<?>) currentSource.element);
        }
        currentSource.element = source;
        if (source != null) {
            result.addSource(source, new ForwardingObserver(new SourceSwitcher(null, null, result, (byte) 0), (byte) 3));
        }
        return TaskResult.INSTANCE;
    }
}
