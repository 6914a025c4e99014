/*
 * Binds the login form: the e-mail and password inputs each get a text watcher holding this
 * fragment, and the login button gets a click listener. Byte tags 0, 1 and 2 tell the three
 * instances apart.
 */
package ru.pelmetro.dellapro.ui;

import android.view.View;
import android.widget.TextView;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FragmentLoginBinding;

import unnamed.LoginClickListener;
import unnamed.LoginTextWatcher;
import unnamed.BaseBindingFragment;

public final class LoginFragment extends BaseBindingFragment {
    public FragmentLoginBinding binding;
    /**
     * Both fields start as empty strings rather than null, so reading them before any typing
     * yields "".
     */
    public String username = "";
    public String password = "";

    public LoginFragment() {
        super(R.layout.fragment_login);
    }

    @Override
    public final void bindView(View view) {
        this.binding = FragmentLoginBinding.bind(view);
        // The input layout may hold no EditText, and then no watcher is attached for that field.
        TextView emailEditText = this.binding.email.getEditText();
        if (emailEditText != null) {
            emailEditText.addTextChangedListener(new LoginTextWatcher(this, (byte) 0));
        }
        TextView passwordEditText = this.binding.password.getEditText();
        if (passwordEditText != null) {
            passwordEditText.addTextChangedListener(new LoginTextWatcher(this, (byte) 1));
        }
        // Tag 2 continues after the watchers' tags 0 and 1.
        this.binding.login.setOnClickListener(new LoginClickListener(this, (byte) 2));
    }
}
