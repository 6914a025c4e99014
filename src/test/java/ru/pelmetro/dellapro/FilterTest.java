/*
 * Tests the filter form, both as FilterFragment inside MainActivity's navigation and as the
 * standalone FilterActivity, against AppServer and Exchange. Each test registers the device
 * through the main screen, stores a saved filter under the device token, opens the form and waits
 * for that filter to load. It then checks that the form shows the saved fields, that the city
 * pickers add and delete routes, and that start saves the form to the server and hands the filter
 * on to the freights screen.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import ru.pelmetro.dellapro.databinding.ActivityFilterBinding;
import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.ui.MainActivity;
import ru.pelmetro.dellapro.ui.filter.FilterActivity;
import ru.pelmetro.dellapro.ui.filter.FilterFragment;
import ru.pelmetro.dellapro.ui.freight.FreightsActivity;
import standin.AppServer;
import standin.Exchange;
import unnamed.Address;
import unnamed.AddressPickerDialog;
import unnamed.CityPickerDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    /**
     * Set by start(); open() and the tests read the current destination through it.
     */
    private NavController nav;
    /**
     * Key of the registered device in server.devices, used to place and read its saved filter and
     * to mark it unpaid.
     */
    private String token;

    /** The app started on its main screen (the device registered), with a saved filter on the stand-in. */
    private MainActivity start(AppServer server) throws Exception {
        // The secure android_id is set before the activity is built, so it is in place when the
        // main screen starts up.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.fragment_container);
        // Both conditions are needed: the token below is read from server.devices, which has no
        // key until a device has registered.
        Wait.until(() -> nav.getCurrentDestination().getId() == R.id.mainFragment && !server.devices.isEmpty());
        token = server.devices.keySet().iterator().next();
        // The filter goes onto the server only after registration, keyed by the token; the form
        // later shows truckType 2 at spinner position 1, weightFrom 5.5 as "5.5" and volumeTo 80
        // as "80".
        server.filters.put(token, new JSONObject().put("id", "flt-1").put("revision", "3").put("truckType", 2)
                .put("weightFrom", 5.5).put("volumeTo", 80).put("routesFrom", new JSONArray().put(new JSONObject()
                        .put("value", "almaty").put("label", "Алматы").put("locationType", "city"))));
        return activity;
    }

    /** The filter screen, opened directly (it is behind the licence) over the main screen, once its saved filter is in. */
    private FilterFragment open(AppServer server) throws Exception {
        MainActivity activity = start(server);
        nav.navigate(R.id.filterFragment);
        // The nav host's child fragment manager holds the destination fragments, so the screen on
        // show is its primary navigation fragment.
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
        Wait.until(() -> screens.getPrimaryNavigationFragment() instanceof FilterFragment);
        FilterFragment filter = (FilterFragment) screens.getPrimaryNavigationFragment();
        // filter stays null until the saved filter has arrived, so every test starts from a loaded
        // form.
        Wait.until(() -> filter.filter != null);
        return filter;
    }

    /** Picks the first city the picker finds for the text, with the from (0) or to (1) button. */
    private static void pickCity(FilterFragment filter, int which, String text) {
        (which == 0 ? filter.binding.addCityFrom : filter.binding.addCityTo).performClick();
        FragmentManager fragments = filter.getParentFragmentManager();
        // Makes the picker dialog's pending add happen now, so the next line can find it by its
        // tag.
        fragments.executePendingTransactions();
        // The tag tells the from picker from the to picker, matching the button clicked above.
        CityPickerDialogFragment picker = (CityPickerDialogFragment) fragments.findFragmentByTag(which == 0 ? "selectCityFrom" : "selectCityTo");
        picker.binding.cityInput.getEditText().setText(text);
        ListView cities = picker.binding.cityListView;
        // Results arrive after the text changes, so the first row is clicked only once the adapter
        // holds at least one.
        Wait.until(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        // Clicks position 0 with no row view and id 0, which is all the item listener is given.
        cities.performItemClick(null, 0, 0);
        // getDialog() turns null once the picker is dismissed, after which the picked city is
        // expected on the form.
        Wait.until(() -> picker.getDialog() == null);
    }

    @Test
    public void savedFilterFillsTheFormAndCitiesComeAndGo() throws Exception {
        // try-with-resources closes the Exchange and then the AppServer at the end of each test,
        // in reverse order of opening.
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            FilterFragment filter = open(server);
            assertEquals("flt-1", filter.filter.id);
            // Spinner positions sit one below the stored truckType: a saved 2 shows at position 1.
            assertEquals(1, filter.binding.truckType.getSelectedItemPosition());
            assertEquals("5.5", filter.binding.weightFrom.getEditText().getText().toString());
            assertEquals("80", filter.binding.volumeTo.getEditText().getText().toString());
            // The fragment's loaded filter has no from route, so no route is set when start is
            // pressed below.
            assertTrue(filter.filter.routesFrom.isEmpty());

            filter.binding.start.performClick();
            // With no route picked, start stops at this toast.
            assertEquals("Укажите направление!", ShadowToast.getTextOfLatestToast());

            // Typing "шым" in the to picker and taking its first result adds the shymkent route as
            // one row in addressesTo.
            pickCity(filter, 1, "шым");
            assertEquals(1, filter.binding.addressesTo.getChildCount());
            assertEquals("shymkent", ((Address) filter.filter.routesTo.get(0)).value);
            // Each row's delete button removes both the row and its entry in routesTo.
            filter.binding.addressesTo.getChildAt(0).findViewById(R.id.delete).performClick();
            assertEquals(0, filter.binding.addressesTo.getChildCount());
            assertTrue(filter.filter.routesTo.isEmpty());
        }
    }

    @Test
    public void startSavesTheFilterAndOpensTheFreightsWithIt() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            FilterFragment filter = open(server);
            pickCity(filter, 0, "алма");
            filter.binding.weightTo.getEditText().setText("12.5");
            filter.binding.volumeFrom.getEditText().setText("30");
            // Calls the spinner's listener directly with position 0, which the saved JSON below
            // records as truckType 1.
            filter.binding.truckType.getOnItemSelectedListener().onItemSelected(filter.binding.truckType, null, 0, 0);
            // A save that fails (402 for an unpaid device) leaves the form, its progress closed.
            server.unpaid.add(token);
            filter.binding.start.performClick();
            // The progress dialog is already open at the click, before the request answers, and
            // the next wait needs it to close again on failure.
            assertTrue(filter.progressDialog.isShowing());
            Wait.until(() -> !filter.progressDialog.isShowing());
            // The failed save keeps the filter destination current rather than moving to the
            // freights.
            assertEquals(R.id.filterFragment, nav.getCurrentDestination().getId());
            server.unpaid.remove(token);
            // With the token no longer marked unpaid, the same click saves and navigates.
            filter.binding.start.performClick();
            Wait.until(() -> nav.getCurrentDestination().getId() == R.id.freightsFragment);

            // The server copy mirrors the form: position 0 saved as truckType 1, "12.5" as 12.5,
            // "30" as 30, plus the almaty route from the picker.
            JSONObject saved = server.filters.get(token);
            assertEquals(1, saved.getInt("truckType"));
            assertEquals(12.5, saved.getDouble("weightTo"), 0);
            assertEquals(30, saved.getInt("volumeFrom"));
            assertEquals("almaty", saved.getJSONArray("routesFrom").getJSONObject(0).getString("value"));
            // The freights destination gets the filter as a Serializable argument named filter,
            // still carrying the saved id.
            Filter sent = (Filter) nav.getCurrentBackStackEntry().getArguments().getSerializable("filter");
            assertEquals("flt-1", sent.id);
            assertEquals("almaty", ((Address) sent.routesFrom.get(0)).value);
            assertEquals(1, sent.truckType);
        }
    }

    @Test
    public void filterActivityDoesTheSame() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            // Registers the device and stores the saved filter; the MainActivity it returns is not
            // used, as FilterActivity is built on its own.
            start(server);
            FilterActivity screen = Robolectric.buildActivity(FilterActivity.class).setup().get();
            ActivityFilterBinding form = screen.getBinding();
            // The saved from route shows as a single row once the filter has loaded, which is the
            // sign to go on.
            Wait.until(() -> form.addressesFromLayout.getChildCount() == 1);
            assertEquals(1, form.truckTypeSpinner.getSelectedItemPosition());
            assertEquals("5.5", form.weightFromLayout.getEditText().getText().toString());
            assertEquals("80", form.volumeToLayout.getEditText().getText().toString());
            // Deleting the only from route leaves no direction, so start shows the toast.
            form.addressesFromLayout.getChildAt(0).findViewById(R.id.delete).performClick();
            form.startButton.performClick();
            assertEquals("Укажите направление!", ShadowToast.getTextOfLatestToast());

            form.addCityToButton.performClick();
            screen.getSupportFragmentManager().executePendingTransactions();
            // The picker is taken as the first fragment in the activity's manager after the
            // pending add has run.
            AddressPickerDialog picker = (AddressPickerDialog) screen.getSupportFragmentManager().getFragments().get(0);
            picker.binding.cityInputLayout.getEditText().setText("шым");
            ListView cities = picker.binding.cityListView;
            Wait.until(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
            cities.performItemClick(null, 0, 0);
            Wait.until(() -> form.addressesToLayout.getChildCount() == 1);
            form.weightToLayout.getEditText().setText("12.5");
            form.startButton.performClick();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // peek leaves the recorded intent in place, so getNextStartedActivity below still
            // returns it.
            Wait.until(() -> app.peekNextStartedActivity() != null);

            Intent started = app.getNextStartedActivity();
            assertEquals(FreightsActivity.class.getName(), started.getComponent().getClassName());
            Filter sent = (Filter) started.getSerializableExtra("filter");
            assertEquals("flt-1", sent.id);
            assertEquals("shymkent", ((Address) sent.routesTo.get(0)).value);
            // routesFrom is empty because its only row was deleted above, while routesTo holds the
            // picked city.
            assertTrue(sent.routesFrom.isEmpty());
            JSONObject saved = server.filters.get(token);
            assertEquals(12.5, saved.getDouble("weightTo"), 0);
            assertEquals("shymkent", saved.getJSONArray("routesTo").getJSONObject(0).getString("value"));
            // The activity finishes once it has handed the filter on to FreightsActivity.
            assertTrue(screen.isFinishing());
        }
    }
}
