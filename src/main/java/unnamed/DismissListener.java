/*
 * When the AutoCompleteTextView dropdown closes, marks the owning DropdownController as dismissed,
 * stamps when it happened and collapses it.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController owner;

    public DismissListener(DropdownController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        DropdownController outer = owner;
        outer.dismissed = true;
        // uptimeMillis ignores wall-clock changes, so this stamp compares reliably with other
        // uptime readings.
        outer.dismissedAt = SystemClock.uptimeMillis();
        outer.setExpanded(false);
    }
}
