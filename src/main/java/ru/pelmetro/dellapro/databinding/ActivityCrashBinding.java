/*
 * Binds the activity_crash layout. After inflating, it looks up the exit, restart and share
 * buttons and the stacktrace text view in that order. It returns a binding that holds them with
 * the root, or reports the first ID not found through ErrorLog and returns null.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class ActivityCrashBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button exit;

    @NonNull
    public final Button restart;

    @NonNull
    public final Button share;

    @NonNull
    public final TextView stacktrace;

    public ActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull Button exit,
            @NonNull Button restart, @NonNull Button share, @NonNull TextView stacktrace) {
        this.rootView = rootView;
        this.exit = exit;
        this.restart = restart;
        this.share = share;
        this.stacktrace = stacktrace;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must not
     * be null in that case.
     */
    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_crash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each break skips the return and lands on the error report, with id holding the view that
        // was absent. If both share and stacktrace are missing, only share is named because it is
        // checked first.
        missingId: {
            id = R.id.exit;
            Button exit = Delay.findChildView(root, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.restart;
            Button restart = Delay.findChildView(root, id);
            if (restart == null) {
                break missingId;
            }

            id = R.id.share;
            Button share = Delay.findChildView(root, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.stacktrace;
            TextView stacktrace = Delay.findChildView(root, id);
            if (stacktrace == null) {
                break missingId;
            }

            // Casting root to LinearLayout fails with ClassCastException if the layout's top
            // element is of another type.
            return new ActivityCrashBinding((LinearLayout) root, exit, restart, share, stacktrace);
        }
        ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
