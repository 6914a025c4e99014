package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.lang.reflect.Method;

/**
 * androidx.preference's PreferenceManager with the state that BasePreferenceFragment's subclass
 * sets while it inflates its screen itself: the screen it shows, and noCommit/editor (the
 * library's own batching of default values stays inside the library, so editor stays null and
 * each default is saved as it is set).
 */
public final class PreferenceManager extends androidx.preference.PreferenceManager {
    public boolean noCommit;
    public SharedPreferences.Editor editor;
    public PreferenceScreen preferenceScreen;

    public PreferenceManager(Context context) {
        super(context);
    }

    /**
     * Attaches the preference to this manager (the library's protected onAttachedToHierarchy).
     */
    public void attach(Preference preference) {
        try {
            Method method = Preference.class.getDeclaredMethod("onAttachedToHierarchy", androidx.preference.PreferenceManager.class);
            method.setAccessible(true);
            method.invoke(preference, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
