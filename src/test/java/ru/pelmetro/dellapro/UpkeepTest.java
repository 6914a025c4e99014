package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import okhttp3.Request;
import okhttp3.Response;
import ru.pelmetro.dellapro.ui.MainActivity;
import ru.pelmetro.dellapro.ui.update.UpdateActivity;
import standin.AppServer;
import unnamed.Config;
import unnamed.Repository;
import unnamed.TokenStore;

/** The app server's requests: their headers, and what the app does on 426, 402 and 401. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private Intent nextStarted() {
        Intent[] started = new Intent[1];
        Wait.until(() -> (started[0] = app.getNextStartedActivity()) != null);
        return started[0];
    }

    private static Response getDevice() throws Exception {
        return Repository.client.newCall(new Request.Builder().url(Config.API_BASE_URL.getValue() + "api/device").build()).execute();
    }

    // One test: the interceptor keeps the first test's application for its intents.
    @Test
    public void requestsCarryTheAppHeadersAndOldOrUnpaidClientsAreSentOn() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        String url = Config.API_BASE_URL.getValue() + "apk/53.apk";
        try (AppServer server = AppServer.start()) {
            server.publish(53, new byte[] {1});
            TokenStore.setBearerToken("t0");
            Robolectric.buildActivity(MainActivity.class).setup();
            Intent update = nextStarted();
            assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
            assertEquals(url, update.getStringExtra("url"));
            assertEquals("FreightApp/4.5-52", server.lastHeaders.getFirst("User-Agent"));
            assertEquals("Bearer t0", server.lastHeaders.getFirst("Authorization"));
            assertEquals("com.example.freightapp", server.lastHeaders.getFirst("App-Package-Name"));
            assertEquals("application/json, text/plain, */*", server.lastHeaders.getFirst("Accept"));
            assertEquals("en", server.lastHeaders.getFirst("Accept-Language"));
            // the caller still reads the answer that the interceptor has read
            Response response = getDevice();
            assertEquals(426, response.code());
            assertEquals(url, new JSONObject(response.body().string()).getString("message"));
            nextStarted();

            server.publish(0, null);
            server.unpaid.add("t0");
            assertEquals(402, getDevice().code());
            Intent chat = nextStarted();
            assertEquals(Intent.ACTION_VIEW, chat.getAction());
            assertEquals("https://api.whatsapp.com/send?phone=" + Config.SUPPORT_PHONE.getValue() + "&text=Оплата", chat.getDataString());
        }
    }
}
