/*
 * Binds the fragment_launcher layout under a LinearLayout root. bind requires a statusMessage text
 * view to be present but keeps only the root; otherwise it reports the missing ID through ErrorLog
 * and returns null.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class FragmentLauncherBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    public FragmentLauncherBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true; a null parent in that case
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLauncherBinding bind(@NonNull View rootView) {
        missingId: {
            int id = R.id.statusMessage;
            // statusMessage is found only to confirm it exists; callers that need it must look it
            // up from getRoot() themselves.
            TextView statusMessage = Delay.findChildView(rootView, id);
            if (statusMessage == null) {
                break missingId;
            }

            return new FragmentLauncherBinding((LinearLayout) rootView);
        }
        // Only one view is checked, so the message names R.id.statusMessage directly.
        ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.statusMessage)));
        return null;
    }
}
