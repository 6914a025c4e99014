package unnamed;

/**
 * Takes a failure.
 */
public interface ErrorHandler {
    void handleError(Throwable error);
}
