/*
 * Drives the crash flow under Robolectric: the library's init provider installs an
 * uncaught-exception handler, a thread that throws opens CrashReportActivity, and its restart,
 * exit and share buttons are then checked. A security manager turns System.exit into an Exit
 * exception so the JVM survives, and click hands back the exit status. start must run before
 * crash(), and release removes both the security manager and the default handler so the next test
 * installs its own.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Process;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import ru.pelmetro.dellapro.ui.CrashReportActivity;
import ru.pelmetro.dellapro.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The handler and the screen end the process with System.exit: the test keeps its JVM. */
    static final class Exit extends SecurityException {
        /**
         * The status System.exit was called with; both exiting buttons are expected to pass 10.
         */
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    @Before
    public void start() {
        // The manifest's provider, as the system starts it with the app: it installs the handler.
        Robolectric.setupContentProvider(CaocInitProvider.class, "ru.pelmetro.dellapro.customactivityoncrashinitprovider");
        // The empty checkPermission lets every other check pass, including the
        // setSecurityManager(null) in release, while checkExit turns each exit into an Exit thrown
        // on the calling thread.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
    }

    @After
    public void release() {
        // Removed so that System.exit outside this class is no longer intercepted.
        System.setSecurityManager(null);
        // The next test installs the handler again, in its own app.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    // An uncaught exception on a thread of the app: the handler opens the error screen.
    private CrashReportActivity crash() throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        // join returns only after the thread has died, and the uncaught handler runs on that
        // thread before it dies, so the error screen's start is already recorded.
        thread.join();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashReportActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the screen is built here from the recorded
        // intent.
        return Robolectric.buildActivity(CrashReportActivity.class, intent).setup().get();
    }

    /**
     * Exit is unchecked, so it travels out of performClick to here; -1 means the button never
     * called System.exit and fails any expected status.
     */
    private static int click(CrashReportActivity activity, int id) {
        try {
            activity.findViewById(id).performClick();
        } catch (Exit exit) {
            return exit.status;
        }
        return -1;
    }

    @Test
    public void crashShowsTheStackTraceAndRestartStartsTheApp() throws Exception {
        CrashReportActivity activity = crash();
        String report = ((TextView) activity.findViewById(R.id.stacktrace)).getText().toString();
        assertTrue(report, report.contains("java.lang.IllegalStateException: boom"));

        assertEquals(10, click(activity, R.id.restart));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The mask checks only the CLEAR_TASK bit, whatever other flags the restart intent
        // carries.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitEndsTheProcess() throws Exception {
        CrashReportActivity activity = crash();
        assertEquals(10, click(activity, R.id.exit));
        assertTrue(activity.isFinishing());
        // The button both ends the process through android.os.Process, which ShadowProcess
        // records, and calls System.exit with 10, and starts no other screen.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheReportToWhatsAppOrElseByEmail() throws Exception {
        CrashReportActivity activity = crash();
        String report = ((TextView) activity.findViewById(R.id.stacktrace)).getText().toString();
        activity.findViewById(R.id.share).performClick();
        Uri chat = shadowOf(app).getNextStartedActivity().getData();
        // The report goes into the link's text parameter percent-encoded by Uri.encode, so spaces
        // and newlines in the stack trace still form one URL.
        assertEquals("https://api.whatsapp.com/send?phone=70000000000&text=" + Uri.encode(report), chat.toString());

        // Without WhatsApp the report goes by e-mail to the support address.
        shadowOf(app).checkActivities(true);
        // After checkActivities(true) a start that no registered activity resolves fails, so the
        // web chat link can no longer open and only the mailto component added here can take the
        // report.
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);
        activity.findViewById(R.id.share).performClick();
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals("mailto:support@localhost", email.getDataString());
        assertEquals(report, email.getStringExtra(Intent.EXTRA_TEXT));
        // The mail subject is the app's name resource, and the body is the same report the screen
        // shows.
        assertEquals(app.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
