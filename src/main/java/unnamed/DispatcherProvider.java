package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' dispatchers: IO for blocking work, main for the views.
 */
public final class DispatcherProvider {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherProvider() {
    }
}
