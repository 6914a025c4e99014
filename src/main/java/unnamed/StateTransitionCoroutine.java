/*
 * Suspend block run for a LifecycleBinder. invoke builds a fresh copy bound to the given
 * continuation and CoroutineData receiver, then runs its body at once. The body adds the binder as
 * an observer of its lifecycle when the state has reached INITIALIZED. Otherwise it resumes the
 * receiver's continuation with null.
 */
package unnamed;

public final class StateTransitionCoroutine extends SuspendBlock implements SuspendContinuation {
  public Object receiver;
  public final LifecycleBinder outer;

  public StateTransitionCoroutine(LifecycleBinder lifecycleBinder, ContinuationHandle continuation) {
    super(continuation);
    this.outer = lifecycleBinder;
  }

  @Override
  public final ContinuationHandle createWithState(ContinuationHandle continuation, Object obj) {
    // A new instance per call keeps each receiver in its own object, so one call never overwrites
    // another call's receiver.
    StateTransitionCoroutine stateTransition = new StateTransitionCoroutine(this.outer, continuation);
    stateTransition.receiver = obj;
    return stateTransition;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultChecker.checkNotNull(result);
    CoroutineData coroutineData = (CoroutineData) this.receiver;
    LifecycleBinder outerThis = this.outer;
    StateHolder lifecycle = outerThis.lifecycle;
    // The binder is registered as observer only once the lifecycle has reached INITIALIZED.
    if (((StateRegistry) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
      lifecycle.addObserver(outerThis);
    } else {
      ResultChecker.resumeWith(coroutineData.getContinuation(), null);
    }
    return TaskResult.UNIT;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // UNIT is passed as the starting result of the body.
    return ((StateTransitionCoroutine) createWithState((ContinuationHandle) obj2, (CoroutineData) obj)).invokeSuspend(TaskResult.UNIT);
  }
}
