/*
 * Builds the settings screen's preference tree by hand from the root_preferences XML inside the
 * nested fragment. The fragment inflates the XML with the manager's noCommit flag raised, attaches
 * the tree, applies any pending editor changes and lowers the flag. It then picks either the whole
 * screen or the sub-screen named by rootKey and installs it as the manager's current screen.
 */
package ru.pelmetro.dellapro.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.ActivitySettingsBinding;

import unnamed.BasePreferenceFragment;
import unnamed.BaseSettingsActivity;
import unnamed.Logger;
import unnamed.PreferenceInflater;
import unnamed.PreferenceManager;
import unnamed.StringUtils;

public final class SettingsActivity extends BaseSettingsActivity<ActivitySettingsBinding> {
   public static final class SettingsFragment extends BasePreferenceFragment {
      // Inflates the preference XML and shows the screen selected by rootKey.
      @Override
      public final void onCreatePreferences(String rootKey) {
         PreferenceManager manager = this.preferenceManager;
         if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
         }
         Context context = requireContext();
         // The flag stays true from inflation through attach, and the editor's collected changes
         // are applied once before it is cleared.
         manager.noCommit = true;
         PreferenceInflater inflater = new PreferenceInflater(context, manager);
         XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
         PreferenceGroup group;
         try {
            group = inflater.inflate(xml);
         } finally {
            // The parser is closed even when inflation throws.
            xml.close();
         }
         PreferenceScreen screen = (PreferenceScreen) group;
         Preference preference = screen;
         manager.attach(preference);
         SharedPreferences.Editor editor = manager.editor;
         if (editor != null) {
            editor.apply();
         }
         manager.noCommit = false;
         if (rootKey != null) {
            preference = screen.findPreference(rootKey);
            // A rootKey that matches nothing gives null, which also fails this test, so the method
            // logs and returns with the current screen untouched.
            if (!(preference instanceof PreferenceScreen)) {
               Logger.error(StringUtils.concatThree("Preference object with key ", rootKey, " is not a PreferenceScreen"));
               return;
            }
         }
         PreferenceScreen root = (PreferenceScreen) preference;
         PreferenceManager currentManager = this.preferenceManager;
         PreferenceGroup current = currentManager.preferenceScreen;
         // Installing the same screen again does nothing.
         if (root != current) {
            if (current != null) {
               current.onDetached();
            }
            currentManager.preferenceScreen = root;
            havePrefs = true;
            if (initDone) {
               Handler handler = this.handler;
               // The check keeps at most one message 1 queued, however many times a new screen is
               // set before the handler runs.
               if (!handler.hasMessages(1)) {
                  handler.obtainMessage(1).sendToTarget();
               }
            }
         }
      }
   }
}
