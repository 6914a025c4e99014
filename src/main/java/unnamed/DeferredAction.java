/*
 * Runs one of two deferred actions chosen by label: label 0 passes the callback byte to a
 * ByteConsumer owner, and any other label treats owner as a SideSheetBehavior and calls ОО with
 * the view held in its Оо reference, skipping the call when that reference or its view is null.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredAction implements Runnable {
    public final byte label;
    public final Object owner;
    public final byte callback;

    public DeferredAction(Object obj, int i, byte b) {
        this.label = b;
        this.owner = obj;
        // The int is narrowed to a byte, so 200 is stored as -56.
        this.callback = (byte) i;
    }

    @Override
    public final void run() {
        byte b = this.label;
        byte b2 = this.callback;
        Object obj = this.owner;
        switch (b) {
            case 0:
                ((ByteConsumer) obj).accept(b2);
                return;
                
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) obj;
                Reference reference = behavior.Оо;
                View view = null;

                if (reference != null) {
                    view = (View) reference.get();
                }

                if (view != null) {
                    behavior.ОО(view, b2, false);
                }
        }
    }
}
