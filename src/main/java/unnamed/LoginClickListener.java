package unnamed;

import android.view.View;

import ru.pelmetro.dellapro.ui.LoginActivity;
import ru.pelmetro.dellapro.ui.LoginFragment;

/**
 * The login button (kind 2): LoginFragment's disables it and logs in with the typed values in the
 * view's lifecycle scope; LoginActivity's hands the click to the activity.
 */
public final class LoginClickListener implements View.OnClickListener {
    private final Object screen;

    public LoginClickListener(LoginFragment fragment, byte kind) {
        this.screen = fragment;
    }

    public LoginClickListener(int kind, LoginActivity activity) {
        this.screen = activity;
    }

    @Override
    public void onClick(View view) {
        if (screen instanceof LoginActivity) {
            LoginActivity.access$onLoginClick((LoginActivity) screen, view);
            return;
        }
        LoginFragment fragment = (LoginFragment) screen;
        view.setEnabled(false);
        CoroutineLauncher.launch(KotlinSupport.getLifecycleScope(fragment.getViewLifecycleOwner()), null,
                new LoginSuspendLambda(fragment.username, fragment.password, fragment), 3);
    }
}
