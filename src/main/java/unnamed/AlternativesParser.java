/*
 * Parses a grammar together with a list of alternative elements into one result. Parsing runs the
 * grammar first and then each alternative in list order, collecting every result into a list that
 * is frozen before it is returned. The result's other part is always EmptyList.EMPTY. Equality and
 * hashing use the grammar and the alternatives list, and the schema comes from the grammar.
 */
package unnamed;

import java.util.ArrayList;

public final class AlternativesParser implements ParsingStructure {
    public final Grammar grammar;
    public final ArrayList alternatives;

    public AlternativesParser(Grammar grammar, ArrayList alternatives) {
        super();
        this.grammar = grammar;
        this.alternatives = alternatives;
    }

    @Override
    public ParseResult parse() {
        NodeList buffer = SerializerFactory.newList();
        // The grammar's result is always the first child, so the children number one more than the
        // alternatives; two alternatives give three children.
        buffer.add(grammar.parse());
        for (Object element  : alternatives) {
            // Every entry must be an Element, or the cast throws ClassCastException and parsing
            // stops.
            buffer.add(((Element) element).parse());
        }
        final NodeList children = SerializerFactory.unmodifiable(buffer);
        return new ParseResult(EmptyList.EMPTY, children);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof AlternativesParser == false) {
            return false;
        } else {
            final Grammar grammar = ((AlternativesParser) object).grammar;
            return this.grammar.equals(grammar) &&
                    alternatives.equals(((AlternativesParser) object).alternatives);
        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal parsers get equal hash
        // codes.
        return grammar.hashCode() * 31 + alternatives.hashCode();
    }

    @Override
    public Schema getSchema() {
        return grammar.getSchema();
    }

    @Override
    public String toString() {
        return "AlternativesParsing(" + alternatives + ")";
    }
}
