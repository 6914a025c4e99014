/*
 * Robolectric tests of the login flow: LoginFragment reached through MainActivity's navigation
 * graph, LoginActivity on its own, and the city search flow. Each test starts an Exchange, or a
 * JDK HttpServer on Exchange.PORT in its place. It drives the form through its view bindings, then
 * checks the server's sessions, the saved credentials, the toasts, the field errors and the
 * fragment result under "login". openLogin must run before login and before any assertion on nav
 * or result, because it sets both.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.pelmetro.dellapro.databinding.ActivityLoginBinding;
import ru.pelmetro.dellapro.ui.LoginActivity;
import ru.pelmetro.dellapro.ui.LoginFragment;
import ru.pelmetro.dellapro.ui.MainActivity;
import standin.Exchange;
import unnamed.Address;
import unnamed.LoginSuspendLambda;
import unnamed.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** The "credentials" preferences (the app's static objects outlive each test's application). */
    private final SharedPreferences credentials = TokenStore.prefs;
    /**
     * One-element holder so the result listener lambda can store the bundle; it stays null until
     * the fragment sets a "login" result, which the refused-login test relies on.
     */
    private final Bundle[] result = new Bundle[1];
    /**
     * Set by openLogin and read by the tests to see where navigation ended up after a login
     * attempt.
     */
    private NavController nav;

    /** The graph's loginFragment in MainActivity's NavHostFragment, as FreightsFragment reaches it. */
    private LoginFragment openLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.fragment_container);
        nav.navigate(R.id.loginFragment);
        // Idling the main looper lets the navigation's fragment transaction commit; without it the
        // child fragment manager would not yet hold the login fragment.
        shadowOf(activity.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
        // The listener goes on the NavHostFragment's child manager, where the graph's fragments
        // set their results, and is tied to the activity's lifecycle.
        fragments.setFragmentResultListener("login", activity, (key, bundle) -> result[0] = bundle);
        // The NavHostFragment's primary navigation fragment is its current destination, here the
        // login fragment just navigated to.
        return (LoginFragment) fragments.getPrimaryNavigationFragment();
    }

    /**
     * Fills both fields and clicks; the button must be disabled right after the click. Tests then
     * wait for it to be enabled again to know the attempt has been answered.
     */
    private static void login(LoginFragment login, String email, String password) {
        login.binding.email.getEditText().setText(email);
        login.binding.password.getEditText().setText(password);
        login.binding.login.performClick();
        assertFalse(login.binding.login.isEnabled());
    }

    @Test
    public void goodLoginKeepsTokenAndAccountAndGoesBack() throws Exception {
        try (Exchange exchange = Exchange.start()) {
            login(openLogin(), "driver@example.com", "gruz2024");
            // A successful login pops back to launcherFragment, so reaching it marks the end of
            // the attempt.
            Wait.until(() -> nav.getCurrentDestination().getId() == R.id.launcherFragment);

            assertTrue(result[0].getBoolean("success"));
            // The exchange's only session key is the token it issued; it must map to the account
            // and be stored as bearerToken both in preferences and in TokenStore.
            String token = exchange.sessions.keySet().iterator().next();
            assertEquals("driver@example.com", exchange.sessions.get(token));
            assertEquals(token, credentials.getString("bearerToken", null));
            assertEquals(token, TokenStore.bearerToken);
            assertEquals("driver@example.com", credentials.getString("email", null));
            assertEquals("gruz2024", credentials.getString("password", null));
        }
    }

    @Test
    public void emptyEmailAndWrongPasswordAreRefused() throws Exception {
        try (Exchange exchange = Exchange.start()) {
            LoginFragment login = openLogin();
            // The empty e-mail is refused with the same message on the email field and in a toast.
            login(login, "", "gruz2024");
            Wait.until(() -> login.binding.login.isEnabled());
            assertEquals("Введите e-mail.", login.binding.email.getError());
            assertEquals("Введите e-mail.", ShadowToast.getTextOfLatestToast());

            login(login, "driver@example.com", "gruz");
            // The second toast marks the answer to the second attempt. After a wrong password the
            // screen stays on loginFragment, no result is set and the exchange has opened no
            // session.
            Wait.until(() -> ShadowToast.shownToastCount() == 2 && login.binding.login.isEnabled());
            assertEquals("Неверный пароль.", login.binding.password.getError());
            assertEquals("Неверный пароль.", ShadowToast.getTextOfLatestToast());
            assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
            assertNull(result[0]);
            assertTrue(exchange.sessions.isEmpty());
        }
    }

    @Test
    public void activityLogsInWithTheSavedAccountAndFinishesOk() throws Exception {
        // commit writes synchronously, so the saved account is in place before LoginActivity is
        // built and fills its form.
        credentials.edit().putString("email", "dispatcher@example.com").putString("password", "logistika").commit();
        try (Exchange exchange = Exchange.start()) {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ActivityLoginBinding binding = activity.getBinding();
            // The password field is filled from the saved account; clicking before that would send
            // an empty password.
            Wait.until(() -> binding.passwordLayout.getEditText().length() > 0);
            binding.loginButton.performClick();
            Wait.until(activity::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("dispatcher@example.com", exchange.sessions.get(TokenStore.bearerToken));
        }
    }

    /**
     * A gateway in the exchange's place: a login key, then for a "@gateway" account an HTML error page,
     * for any other a refusal whose field has no message.
     */
    @Test
    public void errorsWithoutFieldMessagesLeaveTheFormUsable() throws Exception {
        // Binds the loopback address on the exchange's port so the app's requests reach this
        // server; creating it throws if that port is already bound.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Exchange.PORT), 0);
        gateway.createContext("/api/login/key", exchange -> answer(exchange, 200, "{\"key\":\"k1\"}"));
        gateway.createContext("/api/login", exchange -> {
            // The body is read in full, and a "@gateway" account chooses the HTML answer.
            boolean page = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("@gateway");
            // Gateway accounts get a 502 with an HTML page; any other account gets a 422 whose
            // email error list is empty.
            answer(exchange, page ? 502 : 422, page ? "<html>Bad Gateway</html>" : "{\"message\":\"Ошибка.\",\"errors\":{\"email\":[]}}");
        });
        gateway.start();
        try {
            LoginFragment login = openLogin();
            login(login, "driver@gateway", "gruz2024");
            Wait.until(() -> login.binding.login.isEnabled());
            // The HTML page gives a toast with empty text, and the re-enabled button shows the
            // form is usable again.
            assertEquals("", ShadowToast.getTextOfLatestToast());
            login(login, "driver@example.com", "gruz2024");
            Wait.until(() -> ShadowToast.shownToastCount() == 2 && login.binding.login.isEnabled());
            // The 422 answer's top-level message is toasted, and the empty email list leaves the
            // field without an error.
            assertEquals("Ошибка.", ShadowToast.getTextOfLatestToast());
            assertNull(login.binding.email.getError());

            // The same two answers through LoginActivity's form; toast counts go on from the two
            // shown above, so the gateway answer is the third toast and the other the fourth.
            ActivityLoginBinding form = Robolectric.buildActivity(LoginActivity.class).setup().get().getBinding();
            for (String email : new String[] {"driver@gateway", "driver@example.com"}) {
                form.emailLayout.getEditText().setText(email);
                form.passwordLayout.getEditText().setText("gruz2024");
                form.loginButton.performClick();
                Wait.until(() -> form.loginButton.isEnabled() && ShadowToast.shownToastCount() == (email.contains("gateway") ? 3 : 4));
            }
            assertEquals("Ошибка.", ShadowToast.getTextOfLatestToast());
            assertNull(form.emailLayout.getError());
        } finally {
            // Stopping at once frees the port for the next test's server.
            gateway.stop(0);
        }
    }

    /**
     * Sends the UTF-8 byte count as the response length, then closing the body stream completes
     * the exchange.
     */
    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The city picker's search flow (LoginSuspendLambda kind 0), first answer. */
    @SuppressWarnings("unchecked")
    private static List<Address> search(String query) throws InterruptedException {
        // Runs the flow in a blocking coroutine and returns its first emission, cast to the list
        // of addresses it carries.
        return (List<Address>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(FlowKt.flow(new LoginSuspendLambda(query, (byte) 0)), continuation));
    }

    @Test
    public void citySearchAnswersTheExchangesMatchingCities() throws Exception {
        try (Exchange exchange = Exchange.start()) {
            // "мос" matches two entries, and the second carries locationType "region".
            List<Address> cities = search("мос");
            assertEquals(List.of("Москва", "Московская обл."), cities.stream().map(city -> city.label).collect(Collectors.toList()));
            assertEquals("region", cities.get(1).locationType);
        }
        // Searched after the exchange has closed, a blank query must still answer an empty list.
        assertTrue(search("  ").isEmpty());
    }
}
