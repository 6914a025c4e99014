/*
 * Crash screen driven by CustomActivityOnCrash. onCreate takes the full error text and the crash
 * config from the launching intent, shows the text, and wires the share, restart and exit buttons.
 * Sharing opens a WhatsApp chat with the report as the message and falls back to e-mail. Restart
 * and exit act only when the intent carried a config. The click handlers are static and take the
 * activity as an argument.
 */
package ru.pelmetro.dellapro.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.ActivityCrashBinding;

import unnamed.BaseBindingActivity;
import unnamed.CrashActionListener;
import unnamed.CrashShareListener;
import unnamed.MailUtils;
import unnamed.SupportInfo;

public final class CrashReportActivity extends BaseBindingActivity<ActivityCrashBinding> {
    public CrashReportActivity() {
        super(0);
    }

    // Sends the crash report via WhatsApp, falling back to e-mail when WhatsApp is missing
    private static final void openWhatsAppChat(CrashReportActivity activity, String crashReport, View view) {
        try {
            String phoneNumber = SupportInfo.phone.getValue();
            // The report is URL-encoded so its newlines and symbols survive as the text query
            // parameter, while the phone number is inserted as is.
            Uri whatsAppUri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(crashReport));
            // The chat opens in its own task.
            Intent whatsAppIntent = new Intent("android.intent.action.VIEW", whatsAppUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(whatsAppIntent);
            return;
        } catch (ActivityNotFoundException exception) {
            // When no installed app can open the link, the same report goes by e-mail to the
            // support address, together with the app name.
            String email = SupportInfo.email.getValue();
            String appName = activity.getString(R.string.app_name);
            MailUtils.sendEmail(activity, email, appName, crashReport);
            return;
        }
    }

    public static void onShareClick(CrashReportActivity activity, String crashReport, View view) {
        openWhatsAppChat(activity, crashReport, view);
    }

    private static final void closeApp(CaocConfig crashConfig, CrashReportActivity activity, View view) {
        // A null config makes this button do nothing.
        if (crashConfig != null) {
            activity.finish();
            // After finishing the activity, the process kills itself. System.exit with status 10
            // is a further step to end the VM.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    public static void onCloseClick(CaocConfig crashConfig, CrashReportActivity activity, View view) {
        closeApp(crashConfig, activity, view);
    }

    private static final void restartApp(CaocConfig crashConfig, CrashReportActivity activity, View view) {
        if (crashConfig != null) {
            // Hands the activity and config to the library, which relaunches the app.
            CustomActivityOnCrash.restartApplication(activity, crashConfig);
        }
    }

    public static void onRestartClick(CaocConfig crashConfig, CrashReportActivity activity, View view) {
        restartApp(crashConfig, activity, view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library assembles the crash details carried by the intent into a single text, which
        // is both shown and shared.
        String crashReport = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        getBinding().stacktrace.setText(crashReport);
        getBinding().share.setOnClickListener(new CrashShareListener(this, crashReport, (byte) 0));
        // This can be null, and then restart and exit are no-ops, as their handlers check for it.
        CaocConfig crashConfig = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Restart and exit share one listener class, told apart by the byte tags 0 and 1.
        getBinding().restart.setOnClickListener(new CrashActionListener(crashConfig, this, (byte) 0));
        getBinding().exit.setOnClickListener(new CrashActionListener(crashConfig, this, (byte) 1));
    }
}
