/*
 * Binds the activity_main layout, whose root is a CoordinatorLayout. The binding keeps only that
 * root, while the fragment container is looked up just to confirm the layout contains it.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class ActivityMainBinding implements BindingRoot {
    @NonNull
    public final CoordinatorLayout rootView;

    public ActivityMainBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        missingId: {
            // With a single required view, the error path below names R.id.fragment_container
            // directly instead of tracking the failing ID in a variable.
            int id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = Delay.findChildView(root, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // root is cast to CoordinatorLayout, so a different top element in the layout throws
            // ClassCastException.
            return new ActivityMainBinding((CoordinatorLayout) root);
        }
        ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.fragment_container)));
        return null;
    }
}
