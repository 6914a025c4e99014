package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable value (LiveData). set and get work on the main thread, post from any thread.
 */
public class MutableStateHolder<T> extends MutableLiveData<T> {
    public MutableStateHolder() {
        super();
    }

    public MutableStateHolder(T value) {
        super(value);
    }

    public void set(T value) {
        setValue(value);
    }

    public T get() {
        return getValue();
    }

    public void post(T value) {
        postValue(value);
    }
}
