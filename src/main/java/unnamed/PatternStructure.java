package unnamed;

/**
 * The pattern a PatternBuilder puts together (java.time pattern letters).
 */
public final class PatternStructure {
    public final byte kind;
    public final StringBuilder pattern = new StringBuilder();

    public PatternStructure(byte kind) {
        this.kind = kind;
    }
}
