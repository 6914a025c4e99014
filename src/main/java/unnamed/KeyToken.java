/*
 * Token keyed by a KeyKind, whose equality and hash depend only on that key. Its constructor
 * passes TokenType.KEY to Token, along with values chosen per key.
 */
package unnamed;

public final class KeyToken extends Token {
    public final KeyKind key;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyToken) {
            KeyKind otherKey = ((KeyToken) other).key;
            // Keys are compared by reference, so equal tokens hash the same through key.hashCode.
            if (this.key == otherKey) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public KeyToken(KeyKind key) {
        // ZERO passes 2 and every other key passes 1; SPACE alone passes Integer 2, and every
        // other key passes null.
        super(TokenType.KEY, key == KeyKind.ZERO ? 2 : 1, key == KeyKind.SPACE ? Integer.valueOf(2) : null);
        this.key = key;
    }
}
