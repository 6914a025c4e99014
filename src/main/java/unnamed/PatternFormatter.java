package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Writes the fields of a moment in a java.time pattern.
 */
public final class PatternFormatter {
    private final DateTimeFormatter formatter;

    public PatternFormatter(String pattern) {
        formatter = DateTimeFormatter.ofPattern(pattern);
    }

    public void format(DateTimeFields fields, StringBuilder out, boolean minusNotRequired) {
        formatter.formatTo(fields.toLocalDateTime(), out);
    }
}
