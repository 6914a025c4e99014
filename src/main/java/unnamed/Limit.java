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

    public Limit(int nameLen, boolean isNameSensitive, boolean isValueAllowed) {
        this.enabled = isNameSensitive;
        this.strict = isValueAllowed;
        // enabled and strict must never both be true. Requirements.fail is called for that case.
        if (isNameSensitive && isValueAllowed) {
            ErrorLog.raise("Failed requirement.");
            throw null;
        }
    }
}
