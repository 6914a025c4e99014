/*
 * Binds the freights screen to a RecyclerView for the list and two text views for an empty-list
 * message and a status line. inflate looks these up in the order emptyList, freightsList,
 * statusText. It stops at the first one absent, logs its resource name and returns null. Otherwise
 * it returns a binding whose getRoot is the inflated LinearLayout.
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

import unnamed.Logger;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityFreightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final RecyclerView freightsList;

  @NonNull
  public final TextView statusText;

  public ActivityFreightsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyListText,
      @NonNull RecyclerView freightsList, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.freightsList = freightsList;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root, which the cast below
    // relies on. The manual addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_freights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The id emptyList fills the field emptyListText. A layout without it fails here before
      // freightsList or statusText is checked.
      id = R.id.emptyList;
      TextView emptyListText = ViewFinder.findChildViewById(root, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.freightsList;
      RecyclerView freightsList = ViewFinder.findChildViewById(root, id);
      if (freightsList == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewFinder.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFreightsBinding((LinearLayout) root, emptyListText, freightsList,
          statusText);
    }
    Logger.error("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
