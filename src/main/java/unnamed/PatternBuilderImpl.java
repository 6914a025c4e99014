/*
 * Collects java.time pattern letters in a shared PatternStructure and, on build, turns the text
 * gathered so far into a DateTimePattern backed by a PatternFormatter.
 */
package unnamed;

/**
 * A PatternBuilder that writes into a PatternStructure.
 */
public final class PatternBuilderImpl implements PatternBuilder {
    public final PatternStructure structure;

    public PatternBuilderImpl(PatternStructure structure) {
        this.structure = structure;
    }

    @Override
    public void appendPattern(String letters) {
        structure.pattern.append(letters);
    }

    @Override
    public DateTimePattern build() {
        return new DateTimePattern(new PatternFormatter(structure.pattern.toString()));
    }
}
