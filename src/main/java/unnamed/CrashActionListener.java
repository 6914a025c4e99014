/*
 * Routes a crash report button's click to CrashReportActivity, handing on the crash config, the
 * activity and the clicked view.
 */
package unnamed;

import android.view.View;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import ru.pelmetro.dellapro.ui.CrashReportActivity;

/**
 * The restart (tag 0) and exit (tag 1) buttons of the crash report.
 */
public final class CrashActionListener implements View.OnClickListener {
    private final CaocConfig crashConfig;
    private final CrashReportActivity activity;
    private final byte tag;

    public CrashActionListener(CaocConfig crashConfig, CrashReportActivity activity, byte tag) {
        this.crashConfig = crashConfig;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Only tag 0 restarts; every other tag, not just 1, goes to onCloseClick.
        if (tag == 0) {
            CrashReportActivity.onRestartClick(crashConfig, activity, view);
        } else {
            CrashReportActivity.onCloseClick(crashConfig, activity, view);
        }
    }
}
