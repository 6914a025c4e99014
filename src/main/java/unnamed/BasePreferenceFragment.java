package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the settings fragment: androidx's PreferenceFragmentCompat whose subclass inflates its
 * screen itself in onCreatePreferences(rootKey), through preferenceManager. The screen it sets
 * there (havePrefs) is shown by the library's fragment: at once while the fragment is created,
 * through handler message 1 once the view exists (initDone).
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    public PreferenceManager preferenceManager;
    public boolean havePrefs;
    public boolean initDone;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        setPreferenceScreen(preferenceManager.preferenceScreen);
        return true;
    });

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        preferenceManager = new PreferenceManager(requireContext());
        onCreatePreferences(rootKey);
        if (havePrefs) {
            setPreferenceScreen(preferenceManager.preferenceScreen);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDone = true;
    }
}
