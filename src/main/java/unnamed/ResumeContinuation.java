/*
 * Continuation that stores the result it is resumed with, marks label's sign bit, resumes without
 * interception and reports suspension.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit flags the label while keeping its low bits.
    this.label |= Integer.MIN_VALUE;
    FrameworkUtils.resumeUnintercepted(null, this);
    return SuspendState.COROUTINE_SUSPENDED;
  }

  public ResumeContinuation(ContinuationHandle continuation) {
    super(continuation);
  }
}
