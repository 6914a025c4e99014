package unnamed;

/**
 * Stand-in for the core of the Bytemask library (dev.shreyaspatil.bytemask, not served by Maven
 * Central): the one shared object that BytemaskInitializer creates at start-up. It keeps the app's
 * context that it is handed, nothing more: it decodes nothing.
 */
public final class BytemaskCore {
    public static final CoreCompanion companion = new CoreCompanion();
    public static volatile BytemaskCore instance;

    public final ContextSource contextSource;

    // The byte only tells this constructor apart; it carries nothing.
    public BytemaskCore(ContextSource contextSource, byte marker) {
        this.contextSource = contextSource;
    }
}
