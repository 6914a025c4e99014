package unnamed;

import androidx.appcompat.app.ActionBar;

/**
 * The activity's action bar.
 */
public final class ActionBarCompat {
    public final ActionBar actionBar;

    public ActionBarCompat(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Shows or hides the Up arrow.
     */
    public void setHomeEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
