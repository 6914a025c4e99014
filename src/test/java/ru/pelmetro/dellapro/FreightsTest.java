/*
 * Tests the polled freights list shown by FreightsFragment inside MainActivity and by
 * FreightsActivity, against AppServer and Exchange. register brings up the main screen with the
 * device registered and stores a saved filter from Almaty; open then navigates to the list with
 * the matching Filter. pollUntil advances the main looper's clock so the list's repeated polls
 * run, and the tests check row order, the cap of twenty rows, the status line's speed text and
 * colour, poll errors and the auto-call icon.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelmetro.dellapro.databinding.ActivityFreightsBinding;
import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.model.Freight;
import ru.pelmetro.dellapro.ui.MainActivity;
import ru.pelmetro.dellapro.ui.freight.FreightDialog;
import ru.pelmetro.dellapro.ui.freight.FreightsActivity;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;
import standin.AppServer;
import standin.Exchange;
import unnamed.Address;
import unnamed.FreightsAdapter;

@RunWith(RobolectricTestRunner.class)
public class FreightsTest {
    /**
     * Shared by every test in the class and filled again by each register call; the failing-poll
     * test puts it back into the server after clearing it.
     */
    private static final JSONObject SAVED = new JSONObject();
    private MainActivity activity;

    /** The app started on its main screen (the device registered, the filter saved): a filter from Almaty. */
    private Filter register(AppServer server) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.fragment_container);
        Wait.until(() -> nav.getCurrentDestination().getId() == R.id.mainFragment && !server.devices.isEmpty());
        // put overwrites, so repeated register calls leave the same three fields.
        SAVED.put("id", "flt-1").put("revision", "3").put("routesFrom", new JSONArray().put(new JSONObject().put("value", "almaty")));
        server.filters.put(server.devices.keySet().iterator().next(), SAVED);
        // The Filter handed to the screens mirrors the saved JSON: same id, revision and almaty
        // route.
        List<Address> from = new ArrayList<>(List.of(new Address(7, "almaty", "Алматы", "city", null, null, null)));
        return new Filter("flt-1", "3", from, new ArrayList<>(), 6, 0, 0, 0, 0);
    }

    /** The freights list, opened directly (it is behind the licence) with a filter from Almaty. */
    private FreightsFragment open(AppServer server) throws Exception {
        Bundle args = new Bundle();
        // register runs here, so open needs only the server.
        args.putSerializable("filter", register(server));
        NavController nav = Navigation.findNavController(activity, R.id.fragment_container);
        nav.navigate(R.id.freightsFragment, args);
        // The nav host's child fragment manager holds the destinations; the list is its primary
        // navigation fragment.
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
        Wait.until(() -> screens.getPrimaryNavigationFragment() instanceof FreightsFragment);
        return (FreightsFragment) screens.getPrimaryNavigationFragment();
    }

    /** Lets the main looper's clock run on (the polls wait 2 s on it) until the condition holds. */
    private static void pollUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the clock 250 ms and sleeps 20 ms of real time, so one 2 s poll wait
        // takes 8 rounds; after 20 s of real time the test fails with timed out.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static List<String> ids(FreightsFragment freights) {
        return ids(freights.binding.freightsList);
    }

    /**
     * Lists row ids in adapter order, newest on top, as the asserts below read them.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object freight : ((FreightsAdapter) list.getAdapter()).items) {
            ids.add(((Freight) freight).id);
        }
        return ids;
    }

    private int background(FreightsFragment freights) {
        // The status line's background is a ColorDrawable, green after a good poll and red after
        // an error.
        return ((ColorDrawable) freights.binding.statusText.getBackground()).getColor();
    }

    @Test
    public void matchingFreightsThenNewOnesOnTopAtMostTwenty() throws Exception {
        // Of this class's tests, only the two that wait for new or returning freights pass a short
        // second argument, 150 here and 500 below.
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 150)) {
            FreightsFragment freights = open(server);
            Wait.until(() -> ids(freights).size() >= 3);
            // The first freights sit at the bottom in this order, since new rows go on top.
            assertEquals(List.of("f7", "f2", "f1"), ids(freights).subList(ids(freights).size() - 3, ids(freights).size()));
            assertEquals(View.GONE, freights.binding.emptyList.getVisibility());

            pollUntil(() -> freights.binding.statusText.length() > 0);
            String speed = freights.binding.statusText.getText().toString();
            // The regex accepts an optional seconds part before the milliseconds, e.g. "Скорость:
            // 1 сек. 250 мс." or "Скорость: 250 мс.".
            assertTrue(speed, speed.matches("Скорость: (\\d+ сек\\. )?\\d+ мс\\."));
            assertEquals(activity.getColor(android.R.color.holo_green_dark), background(freights));
            // Twenty rows with a new freight in the last place means all the first listed freights
            // have been pushed out by newer ones.
            pollUntil(() -> ids(freights).size() == 20 && ids(freights).get(19).startsWith("n"));
            Freight top = (Freight) ((FreightsAdapter) freights.binding.freightsList.getAdapter()).items.get(0);
            // Waits for yet another arrival to take the top row.
            pollUntil(() -> !ids(freights).get(0).equals(top.id));
            Freight newer = (Freight) ((FreightsAdapter) freights.binding.freightsList.getAdapter()).items.get(0);
            // The new top is more recent than the old one, and the list stays at its cap of 20.
            assertTrue(newer.dateUpTimestamp > top.dateUpTimestamp);
            assertEquals(20, ids(freights).size());
        }
    }

    @Test
    public void failingPollShowsTheErrorInRedAndPollingGoesOn() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 500)) {
            FreightsFragment freights = open(server);
            Wait.until(() -> ids(freights).size() >= 3);
            // Row count before the failure, so the test can tell when polling brings more.
            int shown = ids(freights).size();
            server.filters.clear();
            // With no saved filter on the server the polls answer HTTP 404, which the status line
            // shows in red.
            pollUntil(() -> freights.binding.statusText.getText().toString().startsWith("HTTP 404"));
            assertEquals(activity.getColor(android.R.color.holo_red_dark), background(freights));
            // Putting the filter back, here under a key other than the token, is enough for later
            // polls to list new rows.
            server.filters.put("again", SAVED);
            pollUntil(() -> ids(freights).size() > shown);
            // After a good poll the status switches back to the speed text.
            assertTrue(freights.binding.statusText.getText().toString().startsWith("Скорость: "));
        }
    }

    @Test
    public void autoCallFlipsItsIcon() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            FreightsFragment freights = open(server);
            MenuItem autoCall = shadowOf(activity).getOptionsMenu().findItem(R.id.autoCall);
            // The icon is phone_locked_24px while auto-call is off and phone_in_talk_24px while
            // on; each selection flips both the icon and the view model's loading flag.
            assertEquals(R.drawable.phone_locked_24px, shadowOf(autoCall.getIcon()).getCreatedFromResId());
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, autoCall);
            assertTrue(freights.getViewModel().loading);
            assertEquals(R.drawable.phone_in_talk_24px, shadowOf(autoCall.getIcon()).getCreatedFromResId());
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, autoCall);
            assertFalse(freights.getViewModel().loading);
            assertEquals(R.drawable.phone_locked_24px, shadowOf(autoCall.getIcon()).getCreatedFromResId());
        }
    }

    @Test
    public void freightsActivityShowsTheSameList() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            // FreightsActivity takes the filter as an Intent extra instead of a navigation
            // argument.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightsActivity.class).putExtra("filter", register(server));
            FreightsActivity screen = Robolectric.buildActivity(FreightsActivity.class, intent).setup().get();
            ActivityFreightsBinding list = screen.getBinding();
            Wait.until(() -> ids(list.freightsList).size() >= 3);
            List<String> ids = ids(list.freightsList);
            // Same bottom order as in the fragment, since both list the same polled freights.
            assertEquals(List.of("f7", "f2", "f1"), ids.subList(ids.size() - 3, ids.size()));
            pollUntil(() -> list.statusText.length() > 0);
            assertTrue(list.statusText.getText().toString().startsWith("Скорость: "));
            assertEquals(View.GONE, list.emptyListText.getVisibility());

            MenuItem autoCall = shadowOf(screen).getOptionsMenu().findItem(R.id.autoCall);
            assertEquals(R.drawable.phone_locked_24px, shadowOf(autoCall.getIcon()).getCreatedFromResId());
            screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, autoCall);
            // Lets queued main-thread work run before the view model and the menu item, read
            // afresh from the current options menu, are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(FreightsActivity.access$getViewModel(screen).autoCall);
            assertEquals(R.drawable.phone_in_talk_24px, shadowOf(shadowOf(screen).getOptionsMenu().findItem(R.id.autoCall).getIcon()).getCreatedFromResId());

            // Clicking the first row opens a FreightDialog among the activity's fragments.
            list.freightsList.findViewHolderForAdapterPosition(0).itemView.performClick();
            Wait.until(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FreightDialog));
        }
    }
}
