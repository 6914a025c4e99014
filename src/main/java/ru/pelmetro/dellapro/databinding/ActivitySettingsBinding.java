/*
 * Wraps the settings screen, whose whole layout is a single FragmentContainerView. Unlike the
 * other bindings, there are no child lookups: inflate casts the root directly and wraps it, so
 * getRoot returns the container itself.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import ru.pelmetro.dellapro.R;

import unnamed.Logger;
import unnamed.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivitySettingsBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the container rather than
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The only check is on root. The cast throws ClassCastException if the layout's root is any
    // other view type.
    if (root != null) {
      FragmentContainerView fragmentContainer = (FragmentContainerView) root;
      return new ActivitySettingsBinding(fragmentContainer);
    }
    Logger.error("rootView");
    return null;
  }
}
