/*
 * Binds the filter screen's ScrollView to typed fields: two add-city buttons, two address
 * containers, a start button, a truck-type spinner, and four from/to text-input layouts for volume
 * and weight. inflate checks the ten required children in a fixed order and returns a binding only
 * when all of them are found. The first absent child is logged by resource name and null is
 * returned. All fields are final and set once by the constructor, so a binding keeps the
 * references it was built with.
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

import unnamed.Logger;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton addCityFromButton;

  @NonNull
  public final MaterialButton addCityToButton;

  @NonNull
  public final LinearLayout addressesFromLayout;

  @NonNull
  public final LinearLayout addressesToLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Spinner truckTypeSpinner;

  @NonNull
  public final TextInputLayout volumeFromLayout;

  @NonNull
  public final TextInputLayout volumeToLayout;

  @NonNull
  public final TextInputLayout weightFromLayout;

  @NonNull
  public final TextInputLayout weightToLayout;

  public ActivityFilterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addCityFromButton, @NonNull MaterialButton addCityToButton,
      @NonNull LinearLayout addressesFromLayout, @NonNull LinearLayout addressesToLayout,
      @NonNull Button startButton, @NonNull Spinner truckTypeSpinner,
      @NonNull TextInputLayout volumeFromLayout, @NonNull TextInputLayout volumeToLayout,
      @NonNull TextInputLayout weightFromLayout, @NonNull TextInputLayout weightToLayout) {
    this.rootView = rootView;
    this.addCityFromButton = addCityFromButton;
    this.addCityToButton = addCityToButton;
    this.addressesFromLayout = addressesFromLayout;
    this.addressesToLayout = addressesToLayout;
    this.startButton = startButton;
    this.truckTypeSpinner = truckTypeSpinner;
    this.volumeFromLayout = volumeFromLayout;
    this.volumeToLayout = volumeToLayout;
    this.weightFromLayout = weightFromLayout;
    this.weightToLayout = weightToLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and no attachment, so the returned tree stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding root by hand below means root is always the inflated layout, not
    // parent. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block gives every failed lookup a single exit: each null check breaks out with
    // id still set to the view that failed. Lookups run in this order, so if both start and
    // truckType are missing, only start is reported.
    missingId: {
      // Field names differ from the ids: R.id.addCityFrom fills addCityFromButton, R.id.start
      // fills startButton, and the same pattern holds for the rest.
      id = R.id.addCityFrom;
      MaterialButton addCityFromButton = ViewFinder.findChildViewById(root, id);
      if (addCityFromButton == null) {
        break missingId;
      }

      id = R.id.addCityTo;
      MaterialButton addCityToButton = ViewFinder.findChildViewById(root, id);
      if (addCityToButton == null) {
        break missingId;
      }

      id = R.id.addressesFrom;
      LinearLayout addressesFromLayout = ViewFinder.findChildViewById(root, id);
      if (addressesFromLayout == null) {
        break missingId;
      }

      id = R.id.addressesTo;
      LinearLayout addressesToLayout = ViewFinder.findChildViewById(root, id);
      if (addressesToLayout == null) {
        break missingId;
      }

      id = R.id.start;
      Button startButton = ViewFinder.findChildViewById(root, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.truckType;
      Spinner truckTypeSpinner = ViewFinder.findChildViewById(root, id);
      if (truckTypeSpinner == null) {
        break missingId;
      }

      id = R.id.volumeFrom;
      TextInputLayout volumeFromLayout = ViewFinder.findChildViewById(root, id);
      if (volumeFromLayout == null) {
        break missingId;
      }

      id = R.id.volumeTo;
      TextInputLayout volumeToLayout = ViewFinder.findChildViewById(root, id);
      if (volumeToLayout == null) {
        break missingId;
      }

      id = R.id.weightFrom;
      TextInputLayout weightFromLayout = ViewFinder.findChildViewById(root, id);
      if (weightFromLayout == null) {
        break missingId;
      }

      id = R.id.weightTo;
      TextInputLayout weightToLayout = ViewFinder.findChildViewById(root, id);
      if (weightToLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout's root
      // to be a ScrollView.
      return new ActivityFilterBinding((ScrollView) root, addCityFromButton, addCityToButton,
          addressesFromLayout, addressesToLayout, startButton, truckTypeSpinner, volumeFromLayout,
          volumeToLayout, weightFromLayout, weightToLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the log. With a
    // required view absent, no binding is built and null is returned.
    Logger.error("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
