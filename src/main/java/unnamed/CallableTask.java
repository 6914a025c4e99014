/*
 * Runs callable on the executing thread and posts a Message carrying owner and the result to
 * handler; if call throws, the posted result is null.
 */
package unnamed;

import android.os.Handler;

public final class CallableTask implements Runnable {
    public TaskCallable callable;
    public TaskOwner owner;
    public Handler handler;

    public CallableTask() {
    }

    @Override
    public final void run() {
        Object obj = null;
        try {
            Object obj2 = this.callable.call();
            obj = obj2;
        } catch (Exception e) {
        }
        TaskOwner taskOwner = owner;
        handler.post(new Message(taskOwner, obj, (byte) 5, false));
    }
}
