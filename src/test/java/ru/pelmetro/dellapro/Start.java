/*
 * Runs the app's launcher activity under Robolectric with AppServer and Exchange listening on
 * loopback, and prints the visible text of its window each time it changes, for five seconds.
 * Exchange is handed AppServer's filters map, so a filter the app saves through AppServer is the
 * one Exchange's search and feed look up. The loop idles the main looper, collects text with
 * texts() and sleeps, so results posted from network threads reach the screen between polls.
 */
package ru.pelmetro.dellapro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelmetro.dellapro.ui.MainActivity;
import standin.AppServer;
import standin.Exchange;

/**
 * Starts the program: the launcher activity under Robolectric (the device), with the stand-ins of
 * stubs/server running, and prints what each screen it reaches shows.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Written before the activity is built, so any read of android_id during start-up sees
        // this fixed value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "5f3c9a0e7b1d2468");
        // Both servers stop when the block ends; with 5000 ms per new freight, about one new
        // freight can come up in the five-second window.
        try (AppServer appServer = AppServer.start(); Exchange exchange = Exchange.start(appServer.filters, 5000)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String last = "";
            long end = System.currentTimeMillis() + 5_000;
            while (System.currentTimeMillis() < end) {
                // Runs the tasks queued on the main thread, including callbacks that network calls
                // post back when they finish.
                shadowOf(Looper.getMainLooper()).idle();
                String screen = texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
                // Printing only on change gives one block per distinct screen rather than one per
                // 50 ms poll.
                if (!screen.equals(last)) {
                    System.out.println("---- screen ----\n" + screen);
                    last = screen;
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Walks the tree depth-first, parent before children, appending each non-empty text and a
     * newline to the same builder it returns; a view that is not VISIBLE is skipped with its whole
     * subtree.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }
}
