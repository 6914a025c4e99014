/*
 * Binds one order list item, a MaterialCardView with six TextViews for the two addresses,
 * description, price, volume and weight, plus a call ImageButton. inflate builds it from
 * R.layout.list_item_order and passes it to bind, which looks up the seven children in
 * alphabetical id order. The first lookup that returns null stops the sequence; its resource name
 * goes to ErrorLog.report and bind returns null.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class ListItemOrderBinding implements BindingRoot {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView addressFrom;

  @NonNull
  public final TextView addressTo;

  /**
   * The only non-TextView child; its cast throws ClassCastException if the view with R.id.call is
   * of another type.
   */
  @NonNull
  public final ImageButton call;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView weight;

  public ListItemOrderBinding(@NonNull MaterialCardView root, @NonNull TextView addressFrom,
      @NonNull TextView addressTo, @NonNull ImageButton call, @NonNull TextView description,
      @NonNull TextView price, @NonNull TextView volume, @NonNull TextView weight) {
    this.root = root;
    this.addressFrom = addressFrom;
    this.addressTo = addressTo;
    this.call = call;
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
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the returned view is the card itself;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the failing view; e.g. with
    // addressFrom, addressTo and call present but description missing, R.id.description is
    // reported.
    int id;
    missingId: {
      id = R.id.addressFrom;
      TextView addressFrom = (TextView) Delay.find(rootView, R.id.addressFrom);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.addressTo;
      TextView addressTo = (TextView) Delay.find(rootView, R.id.addressTo);
      if (addressTo == null) {
        break missingId;
      }

      id = R.id.call;
      ImageButton call = (ImageButton) Delay.find(rootView, R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) Delay.find(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) Delay.find(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = (TextView) Delay.find(rootView, R.id.volume);
      if (volume == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) Delay.find(rootView, R.id.weight);
      if (weight == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all seven children are found, so a wrong
      // root type raises ClassCastException rather than a report.
      return new ListItemOrderBinding((MaterialCardView) rootView, addressFrom, addressTo, call,
          description, price, volume, weight);
    }
    // Reached only through a break; the id resolves to its full resource name through the root
    // view's Resources.
    ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
