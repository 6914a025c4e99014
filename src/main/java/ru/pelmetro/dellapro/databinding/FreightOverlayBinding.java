/*
 * Binds the freight overlay layout, a LinearLayout root holding six TextViews for the two
 * addresses, description, price, volume and weight. Lookups are done inline in inflate, which
 * builds the tree from R.layout.freight_overlay; there is no bind method. The ids are checked in a
 * fixed order, and the first missing one is reported by resource name through ErrorLog.report
 * before inflate returns null.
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

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class FreightOverlayBinding implements BindingRoot {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView addressFrom;

  @NonNull
  public final TextView addressTo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView weight;

  public FreightOverlayBinding(@NonNull LinearLayout root, @NonNull TextView addressFrom,
      @NonNull TextView addressTo, @NonNull TextView description, @NonNull TextView price,
      @NonNull TextView volume, @NonNull TextView weight) {
    this.root = root;
    this.addressFrom = addressFrom;
    this.addressTo = addressTo;
    this.description = description;
    this.price = price;
    this.volume = volume;
    this.weight = weight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FreightOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated view is returned and kept as
    // root; the parent only contributes layout params unless addView attaches it below.
    View root = inflater.inflate(R.layout.freight_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id follows each lookup so that a break reports the exact view; e.g. with addressFrom and
    // addressTo present but description missing, R.id.description is reported and price, volume
    // and weight are never looked up.
    int id;
    missingId: {
      id = R.id.addressFrom;
      TextView addressFrom = (TextView) Delay.find(root, R.id.addressFrom);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.addressTo;
      TextView addressTo = (TextView) Delay.find(root, R.id.addressTo);
      if (addressTo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) Delay.find(root, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) Delay.find(root, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = (TextView) Delay.find(root, R.id.volume);
      if (volume == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) Delay.find(root, R.id.weight);
      if (weight == null) {
        break missingId;
      }

      // Every child is already known to be non-null here; only the root's cast to LinearLayout can
      // still fail, with ClassCastException.
      return new FreightOverlayBinding((LinearLayout) root, addressFrom, addressTo, description,
          price, volume, weight);
    }
    // Runs only after a break; it also runs when the view was already added to parent.
    ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }
}
