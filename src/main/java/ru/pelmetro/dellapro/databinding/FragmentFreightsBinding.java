/*
 * Binds the fragment_freights layout: a LinearLayout root with an emptyList text view, a
 * freightsList RecyclerView and a statusText view. inflate delegates to bind, which can also wrap
 * a view inflated elsewhere. bind looks the three views up in that order and reports the first
 * missing ID through ErrorLog, returning null in place of a binding.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

public final class FragmentFreightsBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final RecyclerView freightsList;

    @NonNull
    public final TextView statusText;

    public FragmentFreightsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList,
            @NonNull RecyclerView freightsList, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.emptyList = emptyList;
        this.freightsList = freightsList;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFreightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFreightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides the root's layout parameters; the root is attached only when
        // attachToParent is true, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.fragment_freights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFreightsBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps straight to the report below, with id set to the lookup that returned
        // null.
        missingId: {
            id = R.id.emptyList;
            TextView emptyList = Delay.findChildView(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.freightsList;
            RecyclerView freightsList = Delay.findChildView(rootView, id);
            if (freightsList == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = Delay.findChildView(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new FragmentFreightsBinding((LinearLayout) rootView, emptyList, freightsList, statusText);
        }
        ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
