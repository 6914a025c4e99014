/*
 * Robolectric tests of MainActivity's start. With an AppServer running, the launch registers the
 * device, creates the notification channels and keeps the returned bearer token both in TokenStore
 * and in the "credentials" preferences. With no server, the status line must report the failure.
 * The first test sets the secure android_id before building the activity so the id the server
 * records can be compared with it.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pelmetro.dellapro.ui.MainActivity;
import standin.AppServer;
import unnamed.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startRegistersTheDeviceAndKeepsItsToken() throws Exception {
        // Set before the activity is built so the registration carries this id; the last assertion
        // reads it back and compares it with what the server stored.
        Settings.Secure.putString(context.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        try (AppServer server = AppServer.start()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView status = activity.findViewById(R.id.statusMessage);
            // The finally prints the status line even when the wait fails, so a failed
            // registration leaves its message in the output; status is null once the launcher view
            // has been replaced by the main screen.
            try { Wait.until(() -> !TokenStore.bearerToken.isEmpty()); } finally { System.out.println("STATUS " + (status == null ? "main screen shown" : status.getText())); }

            assertEquals(3, context.getSystemService(NotificationManager.class).getNotificationChannels().size());
            assertEquals(1, server.devices.size());
            // A single registration gives a single key in server.devices, and that key is the
            // token the app must hold in memory and in preferences.
            String token = server.devices.keySet().iterator().next();
            assertEquals(token, TokenStore.bearerToken);
            assertEquals(token, context.getSharedPreferences("credentials", Context.MODE_PRIVATE).getString("bearerToken", null));
            JSONObject device = server.devices.get(token);
            assertEquals(Settings.Secure.getString(context.getContentResolver(), "android_id"), device.optString("androidId"));
        }
    }

    @Test
    public void withoutServerTheLauncherSaysSo() {
        // No AppServer is started here, so the launcher's request fails and the status text must
        // begin with the quoted message.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.statusMessage);
        Wait.until(() -> status.getText().toString().startsWith("Сервер недоступен"));
    }
}
