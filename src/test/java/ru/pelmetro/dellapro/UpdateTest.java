/*
 * Tests UpdateActivity downloading an APK from AppServer and passing it to the PackageInstaller.
 * create() builds the activity for the apk/53.apk URL, takes its ApkInstaller view model and
 * records how many installer sessions already exist, so sessions() counts only those made since.
 * The first test watches the status text through a full download. The second starts with no
 * server, so the download fails, then uses retry twice: once after a server appears, and once
 * after an aborted install delivered by newIntent.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.provider.Settings;
import android.view.View;

import androidx.core.widget.TextViewKt;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import ru.pelmetro.dellapro.databinding.ActivityAppUpdateBinding;
import ru.pelmetro.dellapro.ui.update.UpdateActivity;
import standin.AppServer;
import unnamed.ApkInstaller;
import unnamed.Config;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<UpdateActivity> controller;
    private ApkInstaller model;
    private PackageInstaller installer;
    /**
     * Sessions present when create() ran; it is 0 until then, since JUnit makes a new instance for
     * each test.
     */
    private int sessionsBefore;

    /** Creates the update screen for the stand-in's APK. */
    private void create() {
        Settings.Secure.putString(context.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        // The path AppServer answers once version 53 is published; otherwise it gives 404.
        String url = Config.API_BASE_URL.getValue() + "apk/53.apk";
        // Only created: each test starts and resumes it after attaching what it needs.
        controller = Robolectric.buildActivity(UpdateActivity.class, new Intent(context, UpdateActivity.class).putExtra("url", url)).create();
        // The same owner yields the view model instance the activity itself uses.
        model = new ViewModelProvider(controller.get()).get(ApkInstaller.class);
        // the view model's application: the view model factory keeps the first test's
        installer = model.application.getPackageManager().getPackageInstaller();
        // sessions() subtracts the still-zero field here, so this stores the full count, e.g. 3
        // left by an earlier test.
        sessionsBefore = sessions();
    }

    private int sessions() {
        // With 3 stored and one new session made, this returns 1.
        return installer.getAllSessions().size() - sessionsBefore;
    }

    @Test
    public void downloadShowsItsProgressAndGoesToTheInstaller() throws Exception {
        byte[] apk = new byte[30_000];
        // A fixed seed gives the same 30,000 bytes every run, which the status shows as 30 kB.
        new Random(7).nextBytes(apk);
        try (AppServer server = AppServer.start()) {
            server.publish(53, apk);
            create();
            List<String> shown = new ArrayList<>();
            // Attached before start and resume, so the first status is recorded; ArrayList.add
            // returns true, so the lambda always returns Unit.
            TextViewKt.doAfterTextChanged(controller.get().getBinding().statusText, text -> shown.add(text.toString()) ? Unit.INSTANCE : null);
            controller.start().resume();
            // "Установка…" is shown before the installer's session is made
            Wait.until(() -> shown.contains("Установка…") && sessions() == 1);
            // The first status must be a progress line; the pattern accepts a decimal kB count and
            // a whole percent.
            assertTrue(shown.toString(), shown.get(0).matches("Скачано [\\d.]+ kB из 30 kB \\(\\d+ %\\)"));
            // The entry just past the earlier sessions is the one this test caused.
            assertEquals(context.getPackageName(), installer.getAllSessions().get(sessionsBefore).getAppPackageName());
            // The view model's buffer must hold exactly the bytes served.
            assertArrayEquals(apk, model.apkBuffer.toByteArray());
        }
    }

    @Test
    public void brokenDownloadAndAbortedInstallOfferRetry() throws Exception {
        // No server is listening yet, so the download fails.
        create();
        controller.start().resume();
        ActivityAppUpdateBinding binding = controller.get().getBinding();
        Wait.until(() -> binding.statusText.getText().toString().startsWith("Ошибка загрузки: "));
        assertEquals(View.VISIBLE, binding.retry.getVisibility());
        try (AppServer server = AppServer.start()) {
            // A 100-byte APK is enough to reach the installer.
            server.publish(53, new byte[100]);
            binding.retry.performClick();
            Wait.until(() -> sessions() == 1);
        }
        // Delivers the status the installer would send for an aborted install.
        controller.newIntent(new Intent("update").putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED));
        assertEquals("Установка прервана", binding.statusText.getText().toString());
        // The server is closed by now, yet the test expects this retry to open a second session.
        binding.retry.performClick();
        assertEquals(2, sessions());
    }
}
