/*
 * Copies a login field's text into the screen that owns it after each edit. For a LoginFragment it
 * goes into the public username or password field, and for a LoginActivity through its setEmail or
 * setPassword accessor. Only afterTextChanged does any work; the two other callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ru.pelmetro.dellapro.ui.LoginActivity;
import ru.pelmetro.dellapro.ui.LoginFragment;

/**
 * Keeps the login screen's fields current: kind 0 the e-mail, kind 1 the password, of LoginFragment
 * or of LoginActivity.
 */
public final class LoginTextWatcher implements TextWatcher {
    private final Object screen;
    private final int kind;

    public LoginTextWatcher(LoginFragment fragment, byte kind) {
        this.screen = fragment;
        this.kind = kind;
    }

    public LoginTextWatcher(LoginActivity activity, int kind) {
        this.screen = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" rather than failing.
        String text = String.valueOf(s);
        if (screen instanceof LoginFragment) {
            LoginFragment fragment = (LoginFragment) screen;
            // Any kind other than 0 is treated as the password, not only kind 1.
            if (kind == 0) {
                fragment.username = text;
            } else {
                fragment.password = text;
            }
        } else if (kind == 0) {
            LoginActivity.access$setEmail((LoginActivity) screen, text);
        } else {
            LoginActivity.access$setPassword((LoginActivity) screen, text);
        }
    }
}
