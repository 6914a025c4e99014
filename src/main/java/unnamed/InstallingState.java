package unnamed;

/**
 * The downloaded APK has gone to the system installer.
 */
public final class InstallingState implements UpdateState {
    public static final InstallingState INSTANCE = new InstallingState();

    private InstallingState() {
    }

    @Override
    public String toString() {
        return "Installing";
    }
}
