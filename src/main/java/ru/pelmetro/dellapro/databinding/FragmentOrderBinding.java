/*
 * Binds the order screen layout, which has two groups, contacts and details, each with a
 * LinearLayout container and its own ProgressBar, plus thirteen text fields. There is no separate
 * bind method: inflate builds the tree from R.layout.fragment_order and runs fifteen lookups
 * directly on the inflated root. The lookups follow the alphabetical order of the ids, the same
 * order the constructor takes them in. The first lookup that yields null ends the sequence, and
 * its resource name goes to ErrorLog.report before inflate returns null.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class FragmentOrderBinding implements BindingRoot {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds contact rows next to contactsProgress; the binding itself never changes the visibility
   * of either, it only keeps references.
   */
  @NonNull
  public final LinearLayout contactsContainer;

  @NonNull
  public final ProgressBar contactsProgress;

  @NonNull
  public final TextView cube;

  @NonNull
  public final TextView date;

  /**
   * Counterpart of contactsContainer for order details, paired with detailsProgress in the same
   * way.
   */
  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ProgressBar detailsProgress;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView whatsapp;

  public FragmentOrderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contactsContainer, @NonNull ProgressBar contactsProgress,
      @NonNull TextView cube, @NonNull TextView date, @NonNull LinearLayout detailsContainer,
      @NonNull ProgressBar detailsProgress, @NonNull TextView email, @NonNull TextView from,
      @NonNull TextView name, @NonNull TextView orderTitle, @NonNull TextView phone,
      @NonNull TextView price, @NonNull TextView to, @NonNull TextView weight,
      @NonNull TextView whatsapp) {
    this.root = root;
    this.contactsContainer = contactsContainer;
    this.contactsProgress = contactsProgress;
    this.cube = cube;
    this.date = date;
    this.detailsContainer = detailsContainer;
    this.detailsProgress = detailsProgress;
    this.email = email;
    this.from = from;
    this.name = name;
    this.orderTitle = orderTitle;
    this.phone = phone;
    this.price = price;
    this.to = to;
    this.weight = weight;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // before any lookup, so it stays in the parent even if a later lookup fails and null is
    // returned.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is reassigned before every lookup so the report can name the failing one; e.g. if all
    // views through name exist but orderTitle does not, R.id.orderTitle is reported.
    int id;
    missingId: {
      id = R.id.contactsContainer;
      LinearLayout contactsContainer = (LinearLayout) Delay.find(root, R.id.contactsContainer);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.contactsProgress;
      ProgressBar contactsProgress = (ProgressBar) Delay.find(root, R.id.contactsProgress);
      if (contactsProgress == null) {
        break missingId;
      }

      id = R.id.cube;
      TextView cube = (TextView) Delay.find(root, R.id.cube);
      if (cube == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) Delay.find(root, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = (LinearLayout) Delay.find(root, R.id.detailsContainer);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.detailsProgress;
      ProgressBar detailsProgress = (ProgressBar) Delay.find(root, R.id.detailsProgress);
      if (detailsProgress == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) Delay.find(root, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = (TextView) Delay.find(root, R.id.from);
      if (from == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) Delay.find(root, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = (TextView) Delay.find(root, R.id.orderTitle);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) Delay.find(root, R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) Delay.find(root, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = (TextView) Delay.find(root, R.id.to);
      if (to == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) Delay.find(root, R.id.weight);
      if (weight == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = (TextView) Delay.find(root, R.id.whatsapp);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups pass, so a root of the
      // wrong type shows up as ClassCastException rather than as a report.
      return new FragmentOrderBinding((LinearLayout) root, contactsContainer,
          contactsProgress, cube, date, detailsContainer, detailsProgress, email, from, name,
          orderTitle, phone, price, to, weight, whatsapp);
    }
    // Uses the inflated root's Resources to turn the failing id into its full resource name for
    // the message.
    ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }
}
