/*
 * Binds one city list item, a MaterialCardView holding an address TextView and a delete
 * ImageButton. inflate builds it from R.layout.list_item_city and looks both children up in turn,
 * without a separate bind method. If either lookup returns null, its resource name goes to
 * ErrorLog.report and inflate returns null.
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
public final class ListItemCityBinding implements BindingRoot {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageButton delete;

  public ListItemCityBinding(@NonNull MaterialCardView root, @NonNull TextView address,
      @NonNull ImageButton delete) {
    this.root = root;
    this.address = address;
    this.delete = delete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view joins parent through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the id of the lookup in progress, so a missing delete button is reported as
    // R.id.delete even though address was found.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) Delay.find(root, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = (ImageButton) Delay.find(root, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      // The root's cast to MaterialCardView happens only after both children are found, so a wrong
      // root type throws ClassCastException instead of being reported.
      return new ListItemCityBinding((MaterialCardView) root, address, delete);
    }
    ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }
}
