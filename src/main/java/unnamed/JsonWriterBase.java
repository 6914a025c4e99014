/*
 * Base for JSON writers that keeps enabled features as a bitmask, a closed flag and a write
 * context. isEnabled and toNumberString read the mask. setCurrentValue stores a value on the
 * current context.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class JsonWriterBase extends Stream {

    /**
     * Three feature masks ORed into one int.
     */
    public static final int DEFAULT_FEATURES = Feature.WRITE_NUMBERS_AS_STRINGS.mask | Feature.ESCAPE_NON_ASCII.mask
            | Feature.STRICT_DUPLICATE_DETECTION.mask;
    public boolean closed;

    public int features;

    public WriteContext currentContext;

    @Override
    public final boolean isEnabled(Feature feature) {
        // A feature counts as enabled when any of its mask bits is set in features.
        return (features & feature.mask) != 0;
    }

    public final String toNumberString(BigDecimal value) {
        if (Feature.WRITE_BIGDECIMAL_AS_PLAIN.enabledIn(features)) {
            int scale = value.scale();
            // With plain output on, scales outside [-9999, 9999] are reported, since plain text
            // for such a scale would need that many digits.
            if (scale < -9999 || scale > 9999) {
                reportError(String.format(
                        "Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature." +
                                "WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]",
                        scale, 9999, 9999
                ));
            }
            return value.toPlainString();
        }
        // Default form may be scientific: a BigDecimal of 1E+3 prints as 1E+3 here but as 1000
        // through toPlainString.
        return value.toString();
    }

    @Override
    public final void setCurrentValue(Object v) {
        WriteContext sctxt = currentContext;
        // With no context the value is silently dropped.
        if (sctxt != null) {
            sctxt.currentValue = v;
        }
    }

    public abstract void writeRawValue(String text);
}
