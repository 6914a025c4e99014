/*
 * Settings holder whose constructor rejects a limit that is both enabled and strict through
 * ErrorLog.raise; DEFAULT is neither.
 */
package unnamed;

public class Limit {
    public static final Limit DEFAULT = new Limit(-1, false, false);
    public final boolean enabled;
    public final boolean strict;

    static {
        new Limit(-1, true, false);
        new Limit(76, false, true);
        new Limit(64, false, true);
    }

    public Limit(int lineLength, boolean enabled, boolean strict) {
        this.enabled = enabled;
        this.strict = strict;
        if (enabled && strict) {
            ErrorLog.raise("Failed requirement.");
            throw null;
        }
    }
}
