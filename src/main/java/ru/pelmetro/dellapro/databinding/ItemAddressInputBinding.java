/*
 * Wraps the address input layout, whose single root view is a TextInputLayout with no children
 * bound, built by inflate from R.layout.item_address_input.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class ItemAddressInputBinding implements BindingRoot {
  /**
   * The root is the whole binding: callers reach the input field directly through this field or
   * through getRoot.
   */
  @NonNull
  public final TextInputLayout rootView;

  public ItemAddressInputBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching is done by addView below, so root is
    // the inflated view and not parent.
    View root = inflater.inflate(R.layout.item_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Only the root is checked, and the message is the literal text rootView because there is no
    // id to resolve.
    if (root == null) {
      ErrorLog.report("rootView");
      return null;
    }

    return new ItemAddressInputBinding((TextInputLayout) root);
  }
}
