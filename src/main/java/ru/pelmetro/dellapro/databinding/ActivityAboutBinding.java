/*
 * Wraps the about screen's inflated LinearLayout and gives typed access to its two chat buttons.
 * The static inflate methods build the view tree and optionally attach it to a parent. They then
 * look up each required child by id in a fixed order. The first missing child ends the lookups, is
 * logged by resource name, and makes inflate return null. Otherwise the constructor stores the
 * root and both buttons in final fields, and getRoot returns that same root.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import ru.pelmetro.dellapro.R;

import unnamed.Logger;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton chatTelegram;

  @NonNull
  public final MaterialButton chatWhatsApp;

  public ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton chatTelegram, @NonNull MaterialButton chatWhatsApp) {
    this.rootView = rootView;
    this.chatTelegram = chatTelegram;
    this.chatWhatsApp = chatWhatsApp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps root as the layout
    // itself rather than parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id always holds the last id tried, so on a break the log names the view that was missing;
    // for example, a layout without chatTelegram leaves id = R.id.chatTelegram.
    missingId: {
      // Required in the layout, but not kept as a field.
      id = R.id.appName;
      TextView appName = ViewFinder.findChildViewById(root, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.chatTelegram;
      MaterialButton chatTelegram = ViewFinder.findChildViewById(root, id);
      if (chatTelegram == null) {
        break missingId;
      }

      id = R.id.chatWhatsApp;
      MaterialButton chatWhatsApp = ViewFinder.findChildViewById(root, id);
      if (chatWhatsApp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) root, chatTelegram, chatWhatsApp);
    }
    Logger.error("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
