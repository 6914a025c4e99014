/*
 * Builds the MIME Base64 encoding once, when the class loads, from the standard 64-character
 * alphabet with '=' as padding, and exposes it as MIME. It also copies the standard tables into
 * fresh arrays and derives a URL-safe alphabet for a second encoding.
 */
package unnamed;

public abstract class Base64 {
    public static final Base64Encoding MIME;

    static {
        Base64Encoding standard = new Base64Encoding("MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=', 76);
        MIME = new Base64Encoding(standard);
        int[] newDecodeMap = new int[128];
        char[] newCharMap = new char[64];
        byte[] newNumberToChar = new byte[64];
        byte[] sourceBytes = standard.encodeBytes;
        System.arraycopy(sourceBytes, 0, newNumberToChar, 0, sourceBytes.length);
        char[] sourceChars = standard.encodeChars;
        System.arraycopy(sourceChars, 0, newCharMap, 0, sourceChars.length);
        int[] sourceDecodeMap = standard.decodeTable;
        System.arraycopy(sourceDecodeMap, 0, newDecodeMap, 0, sourceDecodeMap.length);
        // URL-safe alphabet: '+' and '/' replaced by '-' and '_'
        StringBuilder map1 = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        // indexOf finds the single occurrence of each symbol, so only the last two positions
        // change; every other character keeps its index.
        map1.setCharAt(map1.indexOf("+"), '-');
        map1.setCharAt(map1.indexOf("/"), '_');
        new Base64Encoding("MODIFIED-FOR-URL", map1.toString(), false, (char) 0, Integer.MAX_VALUE);
    }
}
