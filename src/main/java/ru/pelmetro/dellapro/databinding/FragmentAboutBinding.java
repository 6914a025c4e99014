/*
 * Binds the fragment_about layout with three buttons: email, website and whatsapp. inflate builds
 * the view tree and delegates to bind, which can also be called on a view inflated elsewhere. bind
 * checks the buttons in that order and returns null after reporting the first missing one to
 * ErrorLog.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class FragmentAboutBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button email;

    @NonNull
    public final Button website;

    @NonNull
    public final Button whatsapp;

    public FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull Button email,
            @NonNull Button website, @NonNull Button whatsapp) {
        this.rootView = rootView;
        this.email = email;
        this.website = website;
        this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; the root is added to it below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root, since it is cast to that type once all
     * three buttons are found.
     */
    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the error message after a break names the button that
        // was absent.
        int id;
        missingId: {
            id = R.id.email;
            Button email = Delay.findChildView(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.website;
            Button website = Delay.findChildView(rootView, id);
            if (website == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            Button whatsapp = Delay.findChildView(rootView, id);
            if (whatsapp == null) {
                break missingId;
            }

            return new FragmentAboutBinding((LinearLayout) rootView, email, website, whatsapp);
        }
        ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
