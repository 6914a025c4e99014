/*
 * Gives activities their support action bar wrapped in ActionBarCompat, or null when there is
 * none.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompatActivity.
 */
public abstract class ActivityBase extends AppCompatActivity {
    public ActionBarCompat getActionBarCompat() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarCompat(actionBar);
    }
}
