/*
 * Binds the activity_app_update layout. inflate creates the view tree and looks up each required
 * child by ID in a fixed order. It then either returns a binding that keeps the root and four of
 * those views, or reports the first missing ID through ErrorLog and returns null.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class ActivityAppUpdateBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button openPlayProtect;

    @NonNull
    public final CircularProgressIndicator progressCircular;

    @NonNull
    public final Button retry;

    @NonNull
    public final TextView statusText;

    public ActivityAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button openPlayProtect,
            @NonNull CircularProgressIndicator progressCircular, @NonNull Button retry,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.openPlayProtect = openPlayProtect;
        this.progressCircular = progressCircular;
        this.retry = retry;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // parameters to the root without adding it. The add happens below only when asked, and
        // then parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so after a break it still holds the ID that failed;
        // for example, a missing retry button leaves id equal to R.id.retry.
        int id;
        missingId: {
            // The confirm button is only required to be present
            id = R.id.confirm;
            Button confirm = Delay.findChildView(root, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.openPlayProtect;
            Button openPlayProtect = Delay.findChildView(root, id);
            if (openPlayProtect == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            CircularProgressIndicator progressCircular = Delay.findChildView(root, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.retry;
            Button retry = Delay.findChildView(root, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = Delay.findChildView(root, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element is another type
            // throws ClassCastException here.
            return new ActivityAppUpdateBinding((LinearLayout) root, openPlayProtect,
                    progressCircular, retry, statusText);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
