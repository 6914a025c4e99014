package unnamed;

/**
 * An observable value fed by the sources it follows (MediatorLiveData).
 */
public final class MergedValue extends ObservableValue {
    public SourceRegistry sources = new SourceRegistry();

    public MergedValue() {
        super();
    }

    public MergedValue(Object value) {
        super(value);
    }
}
