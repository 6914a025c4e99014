/*
 * Binds the login screen to its email and password input layouts and its login button. inflate
 * checks four children in the order email, imageView, login, password. imageView must be present
 * for a binding to be built, though only the other three are stored. The first missing view is
 * logged by resource name and null is returned, so callers get either a complete binding or none.
 */
package ru.pelmetro.dellapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import ru.pelmetro.dellapro.R;

import unnamed.Logger;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputLayout passwordLayout;

  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailLayout, @NonNull Button loginButton,
      @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.loginButton = loginButton;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout itself because attachment is done by hand below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // emailLayout and passwordLayout hold the TextInputLayout wrappers, not the text fields
      // inside them.
      id = R.id.email;
      TextInputLayout emailLayout = ViewFinder.findChildViewById(root, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.imageView;
      ImageView imageView = ViewFinder.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login;
      Button loginButton = ViewFinder.findChildViewById(root, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout passwordLayout = ViewFinder.findChildViewById(root, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) root, emailLayout, loginButton,
          passwordLayout);
    }
    // If only password is missing, for example, id ends as R.id.password and only that name is
    // logged.
    Logger.error("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
