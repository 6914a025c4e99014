/*
 * Tests the freight dialog and the auto-call overlay, starting from MainActivity's freights list
 * opened with a filter whose route lists are empty. tap finds a freight's row, clicks it and waits
 * until every coroutine in the dialog's lifecycle scope has finished, so its contacts are settled
 * before the text and the phone, mail and chat buttons are checked. The auto-call test turns
 * auto-call on, waits for a new freight to start FreightOverlayService and a call, then drives
 * that service by hand through refills and call states.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.model.Freight;
import ru.pelmetro.dellapro.service.FreightOverlayService;
import ru.pelmetro.dellapro.ui.MainActivity;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;
import standin.AppServer;
import standin.Exchange;
import unnamed.FreightsAdapter;

@RunWith(RobolectricTestRunner.class)
public class FreightDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open() and shared by tap, items and the tests; the navigation controller and list
     * fragment are kept alongside.
     */
    private MainActivity activity;
    private NavController nav;
    private FreightsFragment freights;

    /** The freights list (behind the licence, opened directly) for a saved filter of any route. */
    private void open(AppServer server) throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.fragment_container);
        Wait.until(() -> nav.getCurrentDestination().getId() == R.id.mainFragment && !server.devices.isEmpty());
        // Only id and revision are stored for the device, and the Filter passed below has empty
        // from and to lists.
        server.filters.put(server.devices.keySet().iterator().next(), new JSONObject().put("id", "flt-1").put("revision", "3"));
        Bundle args = new Bundle();
        args.putSerializable("filter", new Filter("flt-1", "3", new ArrayList<>(), new ArrayList<>(), 6, 0, 0, 0, 0));
        // The filter travels as the Serializable argument named filter of the freights
        // destination.
        nav.navigate(R.id.freightsFragment, args);
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
        Wait.until(() -> screens.getPrimaryNavigationFragment() instanceof FreightsFragment);
        freights = (FreightsFragment) screens.getPrimaryNavigationFragment();
        // At least three freights must be listed before any test taps one.
        Wait.until(() -> items().size() >= 3);
    }

    private List<?> items() {
        // Reads the adapter's items field on each call, so it reflects the list as it is at that
        // moment.
        return ((FreightsAdapter) freights.binding.freightsList.getAdapter()).items;
    }

    /** Taps the row of the freight with this id, then waits until the dialog it opens has its contacts' answer. */
    private View tap(String id) {
        // The id must be listed: the search stops only at a match.
        int position = 0;
        while (!((Freight) items().get(position)).id.equals(id)) {
            position++;
        }
        RecyclerView list = freights.binding.freightsList;
        // The row may be off screen; scrolling and idling the main looper lets the RecyclerView
        // lay it out, so a view holder exists for the position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again lets the click's navigation run and the dialog fragment be added.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found under the id of the current back-stack entry, the tag it was added
        // with.
        DialogFragment dialog = (DialogFragment) freights.getParentFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId());
        // The scope's Job has a child for each coroutine still running in it; waiting until none
        // is left means the dialog's work has finished.
        Job job = (Job) LifecycleOwnerKt.getLifecycleScope(dialog).getCoroutineContext().get(Job.Key);
        Wait.until(() -> !SequencesKt.any(job.getChildren()));
        // Confirms the dialog received the tapped freight as its argument, not an earlier one.
        assertEquals(id, ((Freight) nav.getCurrentBackStackEntry().getArguments().getSerializable("freight")).id);
        // Any view of the dialog leads to the root of its window, which the tests search for every
        // field.
        return dialog.requireDialog().findViewById(R.id.orderTitle).getRootView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent clicked(View root, int id) {
        root.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freightDetailsContactsAndTheirButtonsThenAnotherFreightReplacesTheDialog() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            open(server);
            View dialog = tap("f3");
            assertEquals(R.id.freightDialog, nav.getCurrentDestination().getId());
            assertEquals("Стройматериалы", text(dialog, R.id.orderTitle));
            assertEquals("Дата: 13.01.2026", text(dialog, R.id.date));
            assertEquals("Откуда: Астана", text(dialog, R.id.from));
            assertEquals("Куда: Караганда", text(dialog, R.id.to));
            // f3 has no volume, so its cube line is hidden.
            assertEquals(View.GONE, dialog.findViewById(R.id.cube).getVisibility());
            assertEquals("Вес: 5 т", text(dialog, R.id.weight));
            assertEquals("Цена: договорная", text(dialog, R.id.price));

            // Once the dialog's coroutines have finished, an open offer shows its contacts and
            // hides their progress.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.contactsContainer).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.contactsProgress).getVisibility());
            assertEquals("Сергей Ким", text(dialog, R.id.name));
            // Without the call permission the dialer opens with the number; with it the call starts.
            assertEquals(Intent.ACTION_DIAL, clicked(dialog, R.id.phone).getAction());
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
            Intent call = clicked(dialog, R.id.phone);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:+77053334455", call.getDataString());
            // The call also asks for the speakerphone through the telecom extra.
            assertTrue(call.getBooleanExtra("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", false));
            Intent mail = clicked(dialog, R.id.email);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:kim@stroy.example.com", mail.getDataString());
            // No WhatsApp number: the chat goes to the phone.
            Intent chat = clicked(dialog, R.id.whatsapp).getParcelableExtra(Intent.EXTRA_INTENT);
            // The started intent wraps the chat intent in EXTRA_INTENT, so the link is read from
            // there.
            assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+77053334455&text="));

            // Tapping f1 while f3's dialog is open: the entry below the new dialog is the freights
            // list, so the new dialog replaced the old one instead of stacking on it.
            dialog = tap("f1");
            assertEquals(R.id.freightsFragment, nav.getPreviousBackStackEntry().getDestination().getId());
            // f1 carries a price, shown with a thousands separator and the tenge sign.
            assertEquals("Цена: 450,000 ₸", text(dialog, R.id.price));
            assertTrue(clicked(dialog, R.id.whatsapp).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString().contains("phone=+77017654321&"));
        }
    }

    @Test
    public void closedOfferKeepsContactsHidden() throws Exception {
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 60_000)) {
            open(server);
            // For f4 the contacts stay hidden and the progress stays up, even after the dialog's
            // coroutines have finished.
            View dialog = tap("f4");
            assertEquals(View.GONE, dialog.findViewById(R.id.contactsContainer).getVisibility());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.contactsProgress).getVisibility());
        }
    }

    @Test
    public void autoCallCallsANewFreightWithItsOverlayUntilTheCallEnds() throws Exception {
        // Calling, reading the call state and drawing over other apps are all granted before
        // anything starts.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW);
        // Unlike the other tests here, this one passes 1000 rather than 60_000, and it waits for a
        // freight that was not listed at first.
        try (AppServer server = AppServer.start(); Exchange exchange = Exchange.start(server.filters, 1000)) {
            open(server);
            // A copy taken before auto-call is on, so f3 and f1 can still be found later whatever
            // the live list becomes.
            List<?> listed = new ArrayList<>(items());
            // Selecting the menu item as the options menu would turns auto-call on.
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(activity).getOptionsMenu().findItem(R.id.autoCall));
            Intent[] started = new Intent[1];
            // Up to 20 s of real time, each round moving the main looper's clock 250 ms and
            // sleeping 20 ms, until some service has been started.
            for (long end = System.currentTimeMillis() + 20_000; started[0] == null; Thread.sleep(20)) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                // the latest overlay, as the calls are read latest first: one wait may see two new freights
                for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                    started[0] = next;
                }
            }
            Freight freight = (Freight) started[0].getSerializableExtra("freight");
            assertTrue(freight.id.startsWith("n"));
            assertEquals(FreightOverlayService.class.getName(), started[0].getComponent().getClassName());
            // Next to the overlay service, a call is started to the freight's first phone number.
            Intent call = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + freight.freightInfo.contactData.phones.get(0), call.getDataString());

            // Robolectric only records the service start, so the service is built by hand from
            // that intent; startCommand(0, 1) delivers it as start id 1.
            ServiceController<FreightOverlayService> overlay = Robolectric.buildService(FreightOverlayService.class, started[0]).create().startCommand(0, 1);
            ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
            View shown = overlay.get().binding.root;
            // The overlay's root view is among the views added to the window manager.
            assertTrue(windows.getViews().contains(shown));
            // The weight line is the weight_f resource filled with the freight's main weight.
            assertEquals(app.getString(R.string.weight_f, freight.main.weight), text(shown, R.id.weight));
            // Another call while the overlay is up refills it: f3 has no volume, f1 has one.
            for (String id : new String[] {"f3", "f1"}) {
                Object next = listed.stream().filter(item -> ((Freight) item).id.equals(id)).findFirst().get();
                // Each refill is a new start command, with start id 2, to the same running
                // service.
                overlay.get().onStartCommand(new Intent().putExtra("freight", (Freight) next), 0, 2);
                // The volume line's parent row is hidden for f3 and shown for f1.
                assertEquals(id.equals("f1") ? View.VISIBLE : View.GONE, ((View) shown.findViewById(R.id.volume).getParent()).getVisibility());
            }
            // After the loop the overlay holds f1, the last one sent, whose volume "82" fills
            // cube_f.
            assertEquals(app.getString(R.string.cube_f, "82"), text(shown, R.id.volume));
            // Refilling reuses the same view: it stays added to the window manager exactly once.
            assertEquals(1, windows.getViews().stream().filter(view -> view == shown).count());
            TelephonyManager phone = app.getSystemService(TelephonyManager.class);
            // An off-hook state keeps the service running; the return to idle after it makes the
            // service stop itself.
            shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
            assertFalse(shadowOf(overlay.get()).isStoppedBySelf());
            shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
            assertTrue(shadowOf(overlay.get()).isStoppedBySelf());
            // Destroying the service takes its view off the window manager.
            overlay.destroy();
            assertFalse(windows.getViews().contains(shown));
        }
    }
}
