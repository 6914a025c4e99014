/*
 * Passes a share click to CrashReportActivity.onShareClick with the report text fixed when the
 * listener is built.
 */
package unnamed;

import android.view.View;

import ru.pelmetro.dellapro.ui.CrashReportActivity;

/**
 * The share button of the crash report: sends the report.
 */
public final class CrashShareListener implements View.OnClickListener {
    private final CrashReportActivity activity;
    /**
     * Held from construction, so the share sends the text as it was then.
     */
    private final String crashReport;

    public CrashShareListener(CrashReportActivity activity, String crashReport, byte tag) {
        this.activity = activity;
        this.crashReport = crashReport;
    }

    @Override
    public final void onClick(View view) {
        CrashReportActivity.onShareClick(activity, crashReport, view);
    }
}
