package unnamed;

/**
 * The download failed: the message to show and the action that starts it again.
 */
public final class ErrorEvent implements UpdateState {
    public final String message;
    public final InstallerCallback retry;

    public ErrorEvent(String message, InstallerCallback retry) {
        this.message = message;
        this.retry = retry;
    }
}
