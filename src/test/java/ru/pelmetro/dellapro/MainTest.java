/*
 * Robolectric tests of the main screen. start drives MainActivity from launch to mainFragment
 * against an AppServer and waits for the server's device to appear. The tests then check the
 * license card, the device card, pull-to-refresh, the free loads button and the about screen's
 * links. The license tests also call showDeviceInfo directly with Device objects built by device.
 * start must run first in each test, because it sets activity and nav.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelmetro.dellapro.model.Device;
import ru.pelmetro.dellapro.ui.MainActivity;
import ru.pelmetro.dellapro.ui.main.MainFragment;
import standin.AppServer;
import unnamed.License;
import unnamed.LicenseType;
import unnamed.Timestamp;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private MainActivity activity;
    private NavController nav;

    /** The program from its start to the main screen, once the stand-in's device is shown. */
    private MainFragment start(AppServer server) {
        // Fixed before the activity is built so the registration sends this android_id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.fragment_container);
        // Both conditions are needed: navigation must have reached mainFragment and the server
        // must have registered a device.
        Wait.until(() -> nav.getCurrentDestination().getId() == R.id.mainFragment && !server.devices.isEmpty());
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The card shows "ID: " plus the server's numeric id; waiting for that text confirms the
        // server's device has been loaded into the view, not only that the fragment exists.
        String id = "ID: " + server.devices.values().iterator().next().optInt("id");
        Wait.until(() -> main.binding.device.deviceId.getText().toString().equals(id));
        return main;
    }

    private static Device device(License license) {
        // A fixed device with id 7 in which only the license varies; manufacturer "google" is
        // shown as "Google Pixel 8" on the card.
        return new Device(7, "Pixel 8", "google", "128 GB", "8 GB", "15", 35, "a1", "fp", null, null, null, license, null);
    }

    @Test
    public void startShowsTheServersDeviceWithoutLicenceAndRefreshReloadsIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainFragment main = start(server);
            // With no license, the card is grey and free loads stay disabled.
            assertEquals("Нет лицензии", main.binding.licenseTitle.getText().toString());
            assertEquals(Color.parseColor("#575355"), main.binding.licenseCard.getCardBackgroundColor().getDefaultColor());
            assertFalse(main.binding.freeLoads.isEnabled());

            JSONObject device = server.devices.values().iterator().next();
            // Changing the server's record means the refresh must fetch it anew; the wait for
            // "Xiaomi Redmi 12" proves it did.
            device.put("manufacturer", "xiaomi").put("name", "Redmi 12");
            // SwipeRefreshLayout's private listener is read by reflection so onRefresh can be
            // called as a swipe would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // the spinner as each change of the load's state leaves it, however fast the stand-in answers
            List<Boolean> spinner = new ArrayList<>();
            // Records the spinner's state at each change of refreshing, so a fast answer cannot
            // hide the running state.
            main.getViewModel().refreshing.observe(main.getViewLifecycleOwner(), running -> spinner.add(main.binding.refreshLayout.isRefreshing()));
            // Clears whatever the observer received while it was being registered, leaving only
            // the changes caused by the refresh.
            spinner.clear();
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.binding.refreshLayout)).onRefresh();
            Wait.until(() -> main.binding.device.deviceName.getText().toString().equals("Xiaomi Redmi 12") && spinner.size() == 2);
            // Exactly one running state and one finished state must have been seen, in that order.
            assertEquals(Arrays.asList(true, false), spinner);
        }
    }

    @Test
    public void expiredAndActiveLicencesAndTheFreeLoads() throws Exception {
        // The default zone sets how expiry is formatted: 10:15 UTC plus three hours gives the
        // 13:15 expected below.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
        try (AppServer server = AppServer.start()) {
            MainFragment main = start(server);
            // An expiry in the past gives the expired title, a red card and disabled free loads.
            main.showDeviceInfo(device(new License(LicenseType.TRIAL, new Timestamp(Instant.parse("2020-01-01T00:00:00Z").getEpochSecond(), 0))));
            assertEquals("Лицензия истекла", main.binding.licenseTitle.getText().toString());
            assertEquals(Color.parseColor("#D71B1B"), main.binding.licenseCard.getCardBackgroundColor().getDefaultColor());
            assertFalse(main.binding.freeLoads.isEnabled());

            // An expiry in the future gives the active title, a green card, the end drawable on
            // the id and enabled free loads.
            main.showDeviceInfo(device(new License(LicenseType.STANDARD, new Timestamp(Instant.parse("2031-05-04T10:15:00Z").getEpochSecond(), 0))));
            assertEquals("Лицензия активна", main.binding.licenseTitle.getText().toString());
            assertEquals("Срок действия лицензии: 04.05.2031 13:15", main.binding.licenseSubtitle.getText().toString());
            assertEquals(Color.parseColor("#49C124"), main.binding.licenseCard.getCardBackgroundColor().getDefaultColor());
            // Index 2 of the relative compound drawables is the end one.
            assertNotNull(main.binding.device.deviceId.getCompoundDrawablesRelative()[2]);
            assertEquals("Google Pixel 8", main.binding.device.deviceName.getText().toString());
            assertTrue(main.binding.freeLoads.isEnabled());

            // With an active license, free loads navigates straight to filterFragment.
            main.binding.freeLoads.performClick();
            assertEquals(R.id.filterFragment, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void aboutMenuItemOpensAbout() throws Exception {
        try (AppServer server = AppServer.start()) {
            start(server);
            // clickMenuItem returns true only when the menu item was handled.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
            assertEquals(R.id.aboutFragment, nav.getCurrentDestination().getId());
            // Waits for the about screen's views to be inflated before clicking them.
            Wait.until(() -> activity.findViewById(R.id.website) != null);
            activity.findViewById(R.id.whatsapp).performClick();
            // getNextStartedActivity removes the intent it returns, so each assertion sees the
            // intent started by the click just before it.
            assertEquals("https://api.whatsapp.com/send?phone=70000000000&text=", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
            activity.findViewById(R.id.email).performClick();
            assertEquals("mailto:support@localhost", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
            activity.findViewById(R.id.website).performClick();
            assertEquals("http://127.0.0.1:18080/", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        }
    }
}
