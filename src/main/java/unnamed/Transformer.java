package unnamed;

/**
 * A function referenced by FreightsCallback: transform(value), and the converter it hands values on
 * to.
 */
public abstract class Transformer {
    public Transformer converter;

    public abstract Object transform(Object value);

    public Object convert(Object value) {
        return transform(value);
    }
}
