package unnamed;

/**
 * The last argument of the constructors that fill in defaults by mask; only its type matters.
 */
public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
