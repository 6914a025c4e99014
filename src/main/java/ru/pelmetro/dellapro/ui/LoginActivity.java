/*
 * Runs a login screen where LoginTextWatcher objects are attached to the email and password
 * fields, and access$setEmail and access$setPassword let outside code store their text in private
 * fields. A click on the login button passes the stored pair to login, which launches a
 * LoginRequestCoroutine in the activity's lifecycle scope; a LoginCoroutine is also launched there
 * when the activity is created. Results come back through access$showErrors, which re-enables the
 * button and marks fields, or access$finishWithResult, which closes with RESULT_OK. The API, JSON,
 * token store and account repository start from shared AppModule and TokenStore instances and can
 * be swapped through setters.
 */
package ru.pelmetro.dellapro.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import ru.pelmetro.dellapro.databinding.ActivityLoginBinding;

import kotlinx.serialization.json.Json;
import unnamed.AccountRepository;
import unnamed.AppModule;
import unnamed.BaseViewBindingActivity;
import unnamed.CoroutineLauncher;
import unnamed.ExchangeApi;
import unnamed.KotlinSupport;
import unnamed.LoginClickListener;
import unnamed.LoginCoroutine;
import unnamed.LoginRequestCoroutine;
import unnamed.LoginTextWatcher;
import unnamed.TokenStore;

public final class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {
   public static final int $stable;
   /**
    * These defaults are read once per instance at construction; a setter replaces a dependency for
    * this activity only.
    */
   public ExchangeApi della = AppModule.api;
   public Json json = AppModule.json;
   public TokenStore authStore = TokenStore.INSTANCE;
   public AccountRepository pelmetro = AppModule.accountRepository;
   /**
    * Both start empty, so a login before anything is stored sends two empty strings.
    */
   private String email = "";
   private String password = "";

   static {
      $stable = 0;
   }

   public final void setJson(Json json) {
      this.json = json;
   }

   public final Json getJson() {
      Json value = this.json;
      // A null value, for example one passed to the setter, goes to KotlinSupport's
      // uninitialized-property error with the property name instead of being returned.
      if (value != null) {
         return value;
      } else {
         KotlinSupport.throwUninitializedPropertyAccessException("json");
         throw null;
      }
   }

   public final void setDella(ExchangeApi della) {
      this.della = della;
   }

   public final ExchangeApi getDella() {
      ExchangeApi value = this.della;
      if (value != null) {
         return value;
      } else {
         KotlinSupport.throwUninitializedPropertyAccessException("della");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TextView emailEditText = this.getBinding().emailLayout.getEditText();
      if (emailEditText != null) {
         emailEditText.addTextChangedListener(new LoginTextWatcher(this, 0));
      }

      TextView passwordEditText = this.getBinding().passwordLayout.getEditText();
      if (passwordEditText != null) {
         passwordEditText.addTextChangedListener(new LoginTextWatcher(this, 1));
      }

      this.getBinding().loginButton.setOnClickListener(new LoginClickListener(2, this));
      CoroutineLauncher.launch(KotlinSupport.getLifecycleScope(this), null, new LoginCoroutine(this, null, 1), 3);
   }

   public static final void access$setEmail(LoginActivity activity, String email) {
      activity.email = email;
   }

   public static final void access$setPassword(LoginActivity activity, String password) {
      activity.password = password;
   }

   public static void access$onLoginClick(LoginActivity activity, View view) {
      // The fields are read at click time, so the request uses whatever was last stored through
      // the access$ setters.
      activity.login(activity.email, activity.password);
   }

   private static final void onLoginClick(LoginActivity activity, View view) {
      activity.login(activity.email, activity.password);
   }

   private final void login(String email, String password) {
      // Each call launches a separate request coroutine with the values passed in; nothing here
      // cancels an earlier one.
      CoroutineLauncher.launch(KotlinSupport.getLifecycleScope(this), null, new LoginRequestCoroutine(this, email, password, null), 3);
   }

   // Re-enables the button, shows the message and marks the fields named in the error map.
   private final void showErrors(String message, Map<String, String> errors) {
      this.getBinding().loginButton.setEnabled(true);
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      // Only the keys "email" and "password" mark a field; other keys are ignored, and an empty
      // map leaves just the toast and the enabled button. For example {"password": "too short"}
      // sets an error on the password layout alone, and any error already on the email layout
      // stays.
      for (Map.Entry<String, String> entry : errors.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         if (KotlinSupport.areEqual(key, "email")) {
            this.getBinding().emailLayout.setError(value);
            continue;
         }
         if (KotlinSupport.areEqual(key, "password")) {
            this.getBinding().passwordLayout.setError(value);
         }
      }
   }

   public static final void access$showErrors(LoginActivity activity, String message, Map errors) {
      activity.showErrors(message, errors);
   }

   public static final ActivityLoginBinding access$getBinding(LoginActivity activity) {
      return activity.getBinding();
   }

   public final void setAuthStore(TokenStore authStore) {
      this.authStore = authStore;
   }

   public final TokenStore getAuthStore() {
      TokenStore value = this.authStore;
      if (value != null) {
         return value;
      } else {
         KotlinSupport.throwUninitializedPropertyAccessException("authStore");
         throw null;
      }
   }

   public final void setPelmetro(AccountRepository pelmetro) {
      this.pelmetro = pelmetro;
   }

   public final AccountRepository getPelmetro() {
      AccountRepository value = this.pelmetro;
      if (value != null) {
         return value;
      } else {
         KotlinSupport.throwUninitializedPropertyAccessException("pelmetro");
         throw null;
      }
   }

   private final void finishWithResult() {
      // The result is set before finish so the calling screen receives RESULT_OK when this
      // activity closes.
      this.setResult(RESULT_OK);
      this.finish();
   }

   public static final void access$finishWithResult(LoginActivity activity) {
      activity.finishWithResult();
   }
}
