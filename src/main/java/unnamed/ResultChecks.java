package unnamed;

import kotlin.ResultKt;

/**
 * The resume value of a hand-written coroutine: a failure is thrown where it resumes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The resume value that checkResult throws as failure. */
    public static Object failure(Throwable failure) {
        return ResultKt.createFailure(failure);
    }
}
