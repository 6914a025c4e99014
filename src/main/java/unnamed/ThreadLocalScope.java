/*
 * Continuation wrapper that saves thread context state in a ThreadLocal and puts it back when the
 * wrapped continuation resumes. The constructor may record the context and the old state through
 * setThreadLocal. afterResume first restores and clears that saved entry, then sets up the
 * continuation's own context around resumeWith and restores it in a finally block. isActive reads
 * and always clears the current thread's entry, so calling it changes state.
 */
package unnamed;

public final class ThreadLocalScope extends ContinuationBase {
    public final ThreadLocal threadLocal = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public ThreadLocalScope(CoroutineContext context, Continuation continuation) {
        // When the context has no element under ContextKey.key, context.minusKey of that key is
        // passed up instead of context itself.
        super(context.get(ContextKey.key) == null ? context.minusKey(ContextKey.key) : context, continuation);
        final CoroutineContext continuationContext = continuation.context;
        // Only when the continuation's context lacks a ThreadStateElement is the thread context
        // updated, immediately restored, and the old state stored for afterResume.
        if (!(continuationContext.get(ThreadStateKey.key) instanceof ThreadStateElement)) {
            final Object oldState = ThreadLocalHelper.updateThreadContext(context, null);
            ThreadLocalHelper.restoreThreadContext(context, oldState);
            setThreadLocal(context, oldState);
        }
    }

    @Override
    public final void afterResume(Object result) {
        // The saved context and old state are put back, and the entry removed, before the wrapped
        // continuation runs.
        if (threadLocalIsSet) {
            ThreadState state = (ThreadState) threadLocal.get();
            if (state != null)
                ThreadLocalHelper.restoreThreadContext((CoroutineContext) state.context, state.oldState);
            threadLocal.remove();
        }
        final Object result2 = ResultUtils.unwrap(result);
        final Continuation continuation = this.continuation;
        CoroutineContext context = continuation.context;
        ThreadLocalScope threadLocalScope = null;
        Object oldValue = ThreadLocalHelper.updateThreadContext(context, null);
        // NO_VALUE means nothing needs restoring, so no scope is created in that case.
        if (oldValue != ThreadLocalHelper.NO_VALUE)
            threadLocalScope = ScopeProvider.createScope(continuation, context, oldValue);
        try {
            this.continuation.resumeWith(result2);
        } finally {
            // Restores the old value unless a created scope reports itself inactive.
            if ((threadLocalScope == null) || threadLocalScope.isActive())
                ThreadLocalHelper.restoreThreadContext(context, oldValue);
        }
    }

    public final boolean isActive() {
        boolean result = false;
        // false comes back only when an entry was once set and the current thread no longer holds
        // it.
        if (threadLocalIsSet && threadLocal.get() == null)
            result = true;
        // Runs on every call, so a second call on the same thread sees no entry.
        threadLocal.remove();
        return !result;
    }

    public final void setThreadLocal(CoroutineContext context, Object oldState) {
        threadLocalIsSet = true;
        threadLocal.set(new ThreadState(context, oldState));
    }
}
