/*
 * Builds FilterActivity's progress dialog on demand: invoke asks the activity to create it, and
 * kind is stored but not read here.
 */
package unnamed;

import android.app.ProgressDialog;

import kotlin.jvm.functions.Function0;

import ru.pelmetro.dellapro.ui.filter.FilterActivity;

/**
 * Makes FilterActivity's progress dialog (kind 3) on its first use.
 */
public final class ProgressDialogFactory implements Function0<ProgressDialog> {
    public final int kind;
    public final FilterActivity activity;

    public ProgressDialogFactory(int kind, FilterActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public ProgressDialog invoke() {
        // Each call returns whatever the activity builds; nothing is cached in this class.
        return FilterActivity.access$createProgressDialog(activity);
    }
}
