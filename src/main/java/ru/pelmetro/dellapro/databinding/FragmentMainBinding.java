/*
 * Binds the main screen layout, whose root is a SwipeRefreshLayout. inflate builds the tree from
 * R.layout.fragment_main and hands it to bind, which checks eight ids in a fixed order. bind
 * delegates the nested device card to ListItemDeviceBinding.bind and keeps the other children as
 * fields. The first id whose lookup returns null stops the sequence; its resource name is passed
 * to ErrorLog.report and null is returned.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class FragmentMainBinding implements BindingRoot {
  @NonNull
  public final SwipeRefreshLayout root;

  /**
   * Nested binding for the card with id R.id.device, built by ListItemDeviceBinding.bind on that
   * view rather than by separate lookups here.
   */
  @NonNull
  public final ListItemDeviceBinding device;

  @NonNull
  public final TextView freeLoads;

  @NonNull
  public final MaterialCardView licenseCard;

  @NonNull
  public final TextView licenseSubtitle;

  @NonNull
  public final TextView licenseTitle;

  /**
   * Same object as root: bind assigns the cast rootView to both fields, so either reference
   * reaches the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentMainBinding(@NonNull SwipeRefreshLayout root,
      @NonNull ListItemDeviceBinding device, @NonNull TextView freeLoads,
      @NonNull MaterialCardView licenseCard, @NonNull TextView licenseSubtitle,
      @NonNull TextView licenseTitle, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.device = device;
    this.freeLoads = freeLoads;
    this.licenseCard = licenseCard;
    this.licenseSubtitle = licenseSubtitle;
    this.licenseTitle = licenseTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated view is returned and parent
    // only lends layout params; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the report names the first missing view; e.g. if
    // cardStatusText is absent, R.id.cardStatusText is reported even though later ids were never
    // tried.
    int id;
    missingId: {
      // cardStatusContainer, cardStatusText and content must all be present for bind to succeed,
      // although the binding stores no field for any of them.
      id = R.id.cardStatusContainer;
      MaterialCardView cardStatusContainer = (MaterialCardView) Delay.find(rootView, R.id.cardStatusContainer);
      if (cardStatusContainer == null) {
        break missingId;
      }

      id = R.id.cardStatusText;
      TextView cardStatusText = (TextView) Delay.find(rootView, R.id.cardStatusText);
      if (cardStatusText == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) Delay.find(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.device;
      View device = Delay.find(rootView, R.id.device);
      if (device == null) {
        break missingId;
      }
      // The nested bind checks the card's own five children; if one is missing it reports that id
      // itself and returns null, and whatever it returns is stored as device.
      ListItemDeviceBinding deviceBinding = ListItemDeviceBinding.bind(device);

      id = R.id.freeLoads;
      TextView freeLoads = (TextView) Delay.find(rootView, R.id.freeLoads);
      if (freeLoads == null) {
        break missingId;
      }

      id = R.id.licenseCard;
      MaterialCardView licenseCard = (MaterialCardView) Delay.find(rootView, R.id.licenseCard);
      if (licenseCard == null) {
        break missingId;
      }

      id = R.id.licenseSubtitle;
      TextView licenseSubtitle = (TextView) Delay.find(rootView, R.id.licenseSubtitle);
      if (licenseSubtitle == null) {
        break missingId;
      }

      id = R.id.licenseTitle;
      TextView licenseTitle = (TextView) Delay.find(rootView, R.id.licenseTitle);
      if (licenseTitle == null) {
        break missingId;
      }

      // The root is itself the refresh layout, so no lookup is needed; the cast throws
      // ClassCastException if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMainBinding((SwipeRefreshLayout) rootView, deviceBinding, freeLoads,
          licenseCard, licenseSubtitle, licenseTitle, refreshLayout);
    }
    // Reached only after a break; the message carries the full resource name of the id that was
    // last assigned.
    ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
