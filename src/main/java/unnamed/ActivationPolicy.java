package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A hand-written coroutine, see ScopedSuspendLambda.
 */
public abstract class ActivationPolicy extends ScopedSuspendLambda {
    protected ActivationPolicy(Continuation<Object> completion) {
        super(completion);
    }
}
