/*
 * Robolectric test of SettingsActivity's SettingsFragment. row lays out the preference list and
 * returns its single row. The test uses it to check the notifications switch, the handling of a
 * root key that names no screen, and re-inflation with no root key.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ru.pelmetro.dellapro.ui.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static View row(SettingsActivity.SettingsFragment fragment) {
        // Idling the main looper lets pending updates reach the list's adapter before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getListView();
        // The list is measured and laid out by hand at a fixed size; without this it would have no
        // child views to count.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Exactly one row means the root screen holds a single preference.
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    @Test
    public void showsRootPreferencesAndAnUnknownRootKeyLeavesTheScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        View row = row(fragment);
        assertEquals("Уведомления о новых заказах", ((TextView) row.findViewById(android.R.id.title)).getText().toString());

        // The switch keeps its value in the app's preferences (on by default).
        row.performClick();
        // Reading with a default of true means false can only come from the click having written
        // it.
        assertFalse(fragment.getPreferenceManager().getSharedPreferences().getBoolean("notifications", true));

        PreferenceScreen screen = fragment.getPreferenceScreen();
        // "missing" names no PreferenceScreen: the fragment logs under the "Dellapro" tag and
        // keeps the screen it has.
        fragment.onCreatePreferences("missing");
        assertTrue(ShadowLog.getLogsForTag("Dellapro").stream().anyMatch(
                log -> log.msg.equals("Preference object with key missing is not a PreferenceScreen")));
        assertSame(screen, fragment.getPreferenceScreen());
        // The kept screen still shows its single row.
        row(fragment);

        // Without a rootKey the screen is inflated again and replaces the shown one.
        fragment.onCreatePreferences(null);
        // The newly inflated screen also shows one row.
        row(fragment);
        assertNotSame(screen, fragment.getPreferenceScreen());
    }
}
