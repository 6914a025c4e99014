/*
 * Binds a city dialog layout to its text-input layout and its list view. inflate looks up
 * cityInput and then cityListView under the inflated root, and returns a binding only when both
 * exist. A missing one is logged by resource name and null is returned.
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

import unnamed.Logger;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentCityDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final ListView cityListView;

  public FragmentCityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout cityInputLayout, @NonNull ListView cityListView) {
    this.rootView = rootView;
    this.cityInputLayout = cityInputLayout;
    this.cityListView = cityListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then optionally added, so root is the dialog's own
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The id cityInput backs the field cityInputLayout. If it is absent, cityListView is never
      // looked up.
      id = R.id.cityInput;
      TextInputLayout cityInputLayout = ViewFinder.findChildViewById(root, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.cityListView;
      ListView cityListView = ViewFinder.findChildViewById(root, id);
      if (cityListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCityDialogBinding((LinearLayout) root, cityInputLayout, cityListView);
    }
    // Reached with id naming the first missing view, so a layout lacking only cityListView logs
    // that name.
    Logger.error("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
