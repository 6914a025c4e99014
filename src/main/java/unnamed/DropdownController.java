package unnamed;

import android.widget.Checkable;

/**
 * An exposed dropdown's end icon (the arrow, checked while the list is open): DismissListener
 * marks the list dismissed, keeps the time and unchecks the icon.
 */
public class DropdownController {
    public final Checkable endIcon;
    public boolean dismissed;
    public long dismissedAt;

    public DropdownController(Checkable endIcon) {
        this.endIcon = endIcon;
    }

    public void setExpanded(boolean expanded) {
        endIcon.setChecked(expanded);
    }
}
