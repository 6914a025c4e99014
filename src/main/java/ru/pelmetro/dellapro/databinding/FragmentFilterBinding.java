/*
 * Binds the fragment_filter layout: a ScrollView holding paired From and To views, a truckType
 * spinner and a start button. The pairs are the addCity buttons, the addresses containers, and the
 * volume and weight inputs. inflate hands the inflated root to bind, which can also take a view
 * inflated elsewhere. bind checks ten views in a fixed order and either builds the binding or
 * reports the first missing ID through ErrorLog and returns null.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * found when it was built.
 */
public final class FragmentFilterBinding implements BindingRoot {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final MaterialButton addCityFrom;

    @NonNull
    public final MaterialButton addCityTo;

    @NonNull
    public final LinearLayout addressesFrom;

    @NonNull
    public final LinearLayout addressesTo;

    @NonNull
    public final Button start;

    @NonNull
    public final Spinner truckType;

    /**
     * The volume and weight inputs are TextInputLayout wrappers; the entered text lives in the
     * inner edit field, reached through the wrapper's getEditText().
     */
    @NonNull
    public final TextInputLayout volumeFrom;

    @NonNull
    public final TextInputLayout volumeTo;

    @NonNull
    public final TextInputLayout weightFrom;

    @NonNull
    public final TextInputLayout weightTo;

    public FragmentFilterBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton addCityFrom, @NonNull MaterialButton addCityTo,
            @NonNull LinearLayout addressesFrom, @NonNull LinearLayout addressesTo,
            @NonNull Button start, @NonNull Spinner truckType, @NonNull TextInputLayout volumeFrom,
            @NonNull TextInputLayout volumeTo, @NonNull TextInputLayout weightFrom,
            @NonNull TextInputLayout weightTo) {
        this.rootView = rootView;
        this.addCityFrom = addCityFrom;
        this.addCityTo = addCityTo;
        this.addressesFrom = addressesFrom;
        this.addressesTo = addressesTo;
        this.start = start;
        this.truckType = truckType;
        this.volumeFrom = volumeFrom;
        this.volumeTo = volumeTo;
        this.weightFrom = weightFrom;
        this.weightTo = weightTo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with parent only for layout parameters and added afterwards when
     * attachToParent is true; a null parent with true fails at addView.
     */
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ScrollView root; any other type throws ClassCastException once
     * all ten views are found.
     */
    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that after a break it holds the view that was
        // absent.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order. For example, if volumeTo and
            // weightTo are both missing, the report names volumeTo because it is checked first and
            // the block exits there.
            id = R.id.addCityFrom;
            MaterialButton addCityFrom = Delay.findChildView(rootView, id);
            if (addCityFrom == null) {
                break missingId;
            }

            id = R.id.addCityTo;
            MaterialButton addCityTo = Delay.findChildView(rootView, id);
            if (addCityTo == null) {
                break missingId;
            }

            id = R.id.addressesFrom;
            LinearLayout addressesFrom = Delay.findChildView(rootView, id);
            if (addressesFrom == null) {
                break missingId;
            }

            id = R.id.addressesTo;
            LinearLayout addressesTo = Delay.findChildView(rootView, id);
            if (addressesTo == null) {
                break missingId;
            }

            id = R.id.start;
            Button start = Delay.findChildView(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.truckType;
            Spinner truckType = Delay.findChildView(rootView, id);
            if (truckType == null) {
                break missingId;
            }

            id = R.id.volumeFrom;
            TextInputLayout volumeFrom = Delay.findChildView(rootView, id);
            if (volumeFrom == null) {
                break missingId;
            }

            id = R.id.volumeTo;
            TextInputLayout volumeTo = Delay.findChildView(rootView, id);
            if (volumeTo == null) {
                break missingId;
            }

            id = R.id.weightFrom;
            TextInputLayout weightFrom = Delay.findChildView(rootView, id);
            if (weightFrom == null) {
                break missingId;
            }

            id = R.id.weightTo;
            TextInputLayout weightTo = Delay.findChildView(rootView, id);
            if (weightTo == null) {
                break missingId;
            }

            return new FragmentFilterBinding((ScrollView) rootView, addCityFrom, addCityTo,
                    addressesFrom, addressesTo, start, truckType, volumeFrom, volumeTo, weightFrom,
                    weightTo);
        }
        ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
