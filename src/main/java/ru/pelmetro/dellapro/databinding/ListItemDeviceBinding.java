/*
 * Binds the device card layout, a MaterialCardView with five TextViews for the Android version,
 * device id, device name, RAM and storage. inflate builds it from R.layout.list_item_device and
 * calls bind. FragmentMainBinding.bind also calls bind directly on the card nested in the main
 * screen. bind checks the children in a fixed order; the first missing one is reported by resource
 * name through ErrorLog.report, and null is returned.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class ListItemDeviceBinding implements BindingRoot {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView androidVersion;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView ram;

  @NonNull
  public final TextView storage;

  public ListItemDeviceBinding(@NonNull MaterialCardView root, @NonNull TextView androidVersion,
      @NonNull TextView deviceId, @NonNull TextView deviceName, @NonNull TextView ram,
      @NonNull TextView storage) {
    this.root = root;
    this.androidVersion = androidVersion;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.ram = ram;
    this.storage = storage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so root is the inflated card itself; parent
    // only lends layout params unless addView attaches it.
    View root = inflater.inflate(R.layout.list_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceBinding bind(@NonNull View rootView) {
    // id follows each lookup so the report names the view that broke the sequence; e.g. if ram is
    // missing, R.id.ram is reported and storage is never checked.
    int id;
    missingId: {
      id = R.id.androidVersion;
      TextView androidVersion = (TextView) Delay.find(rootView, R.id.androidVersion);
      if (androidVersion == null) {
        break missingId;
      }

      // This cast sits between the first and second lookup: a missing androidVersion is reported
      // first, but once that passes, a root that is not a MaterialCardView throws
      // ClassCastException before deviceId, deviceName, ram or storage are checked.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.deviceId;
      TextView deviceId = (TextView) Delay.find(rootView, R.id.deviceId);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = (TextView) Delay.find(rootView, R.id.deviceName);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ram;
      TextView ram = (TextView) Delay.find(rootView, R.id.ram);
      if (ram == null) {
        break missingId;
      }

      id = R.id.storage;
      TextView storage = (TextView) Delay.find(rootView, R.id.storage);
      if (storage == null) {
        break missingId;
      }

      // Uses the root already cast above instead of casting rootView again.
      return new ListItemDeviceBinding(root, androidVersion, deviceId, deviceName, ram, storage);
    }
    // Runs only after a break; when called from FragmentMainBinding.bind, the null returned here
    // is passed on as that binding's device.
    ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
