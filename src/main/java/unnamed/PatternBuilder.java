package unnamed;

/**
 * Puts a date-time pattern together part by part.
 */
public interface PatternBuilder {
    void appendPattern(String letters);

    DateTimePattern build();
}
