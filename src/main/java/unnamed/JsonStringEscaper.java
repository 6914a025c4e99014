/*
 * Builds, once at class load, a 93-entry table of JSON escape sequences for control characters,
 * the double quote and the backslash, and uses it to write a string as a quoted JSON literal.
 */
package unnamed;

/**
 * In-charge of String escaping serialization.
 */
public abstract class JsonStringEscaper {
    public static final byte[] ESCAPE_FLAGS;
    public static final String[] ESCAPE_TABLE;

    /**
     * Keeps the low four bits: 0-9 give '0'-'9' and 10-15 give lowercase 'a'-'f', e.g. 27 keeps 11
     * and yields 'b'.
     */
    public static final char toHexDigit(int value) {
        int digit = value & 15;
        return (char) (digit < 10 ? digit + 48 : digit + 87);
    }

    public static final void appendEscaped(StringBuilder sb, String text) {
        text.getClass();
        sb.append('\"');
        int length = text.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char c = text.charAt(index);
            String[] table = ESCAPE_TABLE;
            // Characters at index 93 or above, or with a null entry, stay in the pending run; an
            // escaped one first flushes that run, then appends its sequence.
            if (c < table.length && table[c] != null) {
                sb.append(text, start, index);
                sb.append(table[c]);
                start = index + 1;
            }
        }
        // start stays 0 only when nothing was escaped, so the whole text is appended; empty text
        // yields just two quotes.
        if (start != 0) {
            sb.append(text, start, text.length());
        } else {
            sb.append(text);
        }
        sb.append('\"');
    }

    static {
        String[] table = new String[93];
        // Each control character gets a backslash-u form with four hex digits, e.g. 31 becomes
        // backslash-u then 001f; the lines below add the quote and backslash and replace five
        // entries with short forms.
        for (int i = 0; i < 32; i++) {
            StringBuilder sb = new StringBuilder("\\u");
            sb.append(toHexDigit(i >> 12));
            sb.append(toHexDigit(i >> 8));
            sb.append(toHexDigit(i >> 4));
            sb.append(toHexDigit(i));
            table[i] = sb.toString();
        }
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        ESCAPE_TABLE = table;
        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }
}
