package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * An observable value (LiveData) that can also follow other ones (addSource). data is its current
 * value, NOT_SET until it has one.
 */
public class ObservableValue extends MediatorLiveData<Object> {
    public static final Object NOT_SET = new Object();
    public Object data = NOT_SET;

    public ObservableValue() {
        super();
    }

    public ObservableValue(Object value) {
        super(value);
        data = value;
    }

    @Override
    public void setValue(Object value) {
        data = value;
        super.setValue(value);
    }
}
