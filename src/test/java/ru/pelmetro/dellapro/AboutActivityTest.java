/*
 * Checks the about screen's chat buttons under Robolectric: the Telegram button shows a toast and
 * starts nothing until some activity answers the tg scheme, then opens a chat link, and the
 * WhatsApp button opens its web link.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.pelmetro.dellapro.ui.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void telegramOrItsToastAndWhatsApp() {
        // A fresh screen with no activity yet registered for the tg scheme, so the first click
        // takes the toast path.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.chatTelegram).performClick();
        assertEquals("У вас нет Telegram", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName telegram = new ComponentName("tg.app", "tg.app.Chat");
        // Scheme and CATEGORY_DEFAULT together let the added component match an implicit tg VIEW
        // intent the way an installed app's activity would.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("tg");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(telegram);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(telegram, filter);
        activity.findViewById(R.id.chatTelegram).performClick();
        assertEquals("tg://resolve?phone=70000000000", shadowOf(app).getNextStartedActivity().getDataString());

        // No component is registered for this link, yet its start is recorded: Robolectric records
        // started intents without resolving them unless checkActivities is on.
        activity.findViewById(R.id.chatWhatsApp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=70000000000&text=", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
