package unnamed;

/**
 * How an enum-like field is written as text: its number (valueReader), whether numbers start at 1
 * (zeroBased shifts them down), and the name of its type for errors.
 */
public final class EnumDescriptor {
    public final Reader valueReader;
    public final boolean zeroBased;
    public final String typeName;

    public EnumDescriptor(Reader valueReader, boolean zeroBased, String typeName) {
        this.valueReader = valueReader;
        this.zeroBased = zeroBased;
        this.typeName = typeName;
    }

    public interface Reader {
        Object read(Object value);
    }
}
