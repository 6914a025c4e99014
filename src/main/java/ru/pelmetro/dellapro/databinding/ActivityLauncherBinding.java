/*
 * Wraps the launcher screen's LinearLayout and its single status message text view. inflate builds
 * the tree and optionally adds it to parent. It returns a binding only if the child with id
 * statusMessage exists; otherwise it logs that id's resource name and returns null.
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

import unnamed.Logger;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusMessageText;

  public ActivityLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusMessageText) {
    this.rootView = rootView;
    this.statusMessageText = statusMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // With only one lookup, the labeled block still gives a single failure path, and id is already
    // R.id.statusMessage when the log runs.
    missingId: {
      id = R.id.statusMessage;
      TextView statusMessageText = ViewFinder.findChildViewById(root, id);
      if (statusMessageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityLauncherBinding((LinearLayout) root, statusMessageText);
    }
    Logger.error("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
