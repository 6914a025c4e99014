package unnamed;

/**
 * Stand-in for the companion of the Bytemask library's core (dev.shreyaspatil.bytemask, not served
 * by Maven Central): the lock under which the shared core is created, and the way to it.
 */
public final class CoreCompanion {
    public BytemaskCore getInstance() {
        return BytemaskCore.instance;
    }
}
