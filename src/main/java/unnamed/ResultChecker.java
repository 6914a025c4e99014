package unnamed;

import android.content.Context;

import kotlin.ResultKt;

/**
 * current(context) is the holder of this device (TokenStore); throwOnFailure rethrows the failure a
 * coroutine was resumed with.
 */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static TokenStore current(Context context) {
        return TokenStore.INSTANCE;
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
