/*
 * Runs one Fragment lifecycle call with a saved Bundle on the thread that runs it: action 0 calls
 * create, 1 calls start, anything else calls resume.
 */
package unnamed;

import android.os.Bundle;

public final class ActionRunnable implements Runnable {

    public final byte action;
    public final Fragment target;
    public final Bundle bundle;

    public ActionRunnable(final Fragment event, final Bundle callback, final byte target) {
        action = target;
        this.target = event;
        bundle = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.callCreate(bundle);
                break;
            case 1:
                target.callStart(bundle);
                break;
            // Every other value goes here, negatives included, because byte is signed.
            default:
                target.callResume(bundle);
                break;
        }
    }
}
