package unnamed;

/**
 * A built date-time pattern with its formatter.
 */
public final class DateTimePattern {
    public final PatternFormatter formatter;

    public DateTimePattern(PatternFormatter formatter) {
        this.formatter = formatter;
    }
}
