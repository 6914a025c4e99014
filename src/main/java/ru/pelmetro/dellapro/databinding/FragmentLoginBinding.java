/*
 * Wraps the login screen's layout. inflate builds the view tree from R.layout.fragment_login and
 * passes it to bind. bind looks up the email and password TextInputLayout and the login Button by
 * id, then stores them with the root LinearLayout in final fields. The lookups run in a fixed
 * order inside a labeled block, and the first one that yields null breaks out of it. That view's
 * resource name then goes to ErrorLog.report, after which bind returns null.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import ru.pelmetro.dellapro.R;

import unnamed.BindingRoot;
import unnamed.Delay;
import unnamed.ErrorLog;

/** @noinspection NullableProblems */
public final class FragmentLoginBinding implements BindingRoot {
  /**
   * Same object as the view given to bind, cast to LinearLayout only after all three lookups
   * succeed; a layout whose root has another type makes that cast throw ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputLayout password;

  public FragmentLoginBinding(@NonNull LinearLayout root, @NonNull TextInputLayout email,
      @NonNull Button login, @NonNull TextInputLayout password) {
    this.root = root;
    this.email = email;
    this.login = login;
    this.password = password;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call: the parent only supplies layout params, and
    // attaching is done by addView below, so root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing; e.g. with email found but login absent, the message ends with the resource name
    // of R.id.login.
    int id;
    missingId: {
      id = R.id.email;
      TextInputLayout email = (TextInputLayout) Delay.find(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = (Button) Delay.find(rootView, R.id.login);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = (TextInputLayout) Delay.find(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, email, login, password);
    }
    // Reached only through a break; if ErrorLog.report returns normally, bind returns null instead
    // of a binding.
    ErrorLog.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
