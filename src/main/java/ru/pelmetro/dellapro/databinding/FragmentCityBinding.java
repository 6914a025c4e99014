/*
 * Binds the fragment_city layout, finding the cityInput field and the cityListView list under a
 * LinearLayout root. When either is absent, the first missing ID is reported through ErrorLog and
 * null is returned instead of a binding.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class FragmentCityBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputLayout cityInput;

    @NonNull
    public final ListView cityListView;

    public FragmentCityBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout cityInput, @NonNull ListView cityListView) {
        this.rootView = rootView;
        this.cityInput = cityInput;
        this.cityListView = cityListView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout parameters and only added to it when
        // attachToParent is true; a null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Lookups run cityInput first, so if both views are missing the report names only
        // cityInput.
        missingId: {
            id = R.id.cityInput;
            TextInputLayout cityInput = Delay.findChildView(root, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.cityListView;
            ListView cityListView = Delay.findChildView(root, id);
            if (cityListView == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new FragmentCityBinding((LinearLayout) root, cityInput, cityListView);
        }
        ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
