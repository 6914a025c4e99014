package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the freight exchange's API, which cannot be had here. It listens on loopback at the
 * port of the exchange_base_url setting and answers from its data files in stubs/server/data:
 * login checks the accounts of credentials.json and hands out session tokens, the city search
 * looks through cities.json.
 */
public final class Exchange implements AutoCloseable {
    public static final int PORT = 18081;

    /** Logged-in sessions: the e-mail by session token. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Login request keys handed out and not used yet. */
    private final Set<String> requestKeys = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    private Exchange() throws IOException {
        server = Http.server(PORT);
        server.createContext("/api/login/key", exchange -> Http.handle(exchange, this::requestKey));
        server.createContext("/api/login", exchange -> Http.handle(exchange, this::login));
        server.createContext("/api/cities", exchange -> Http.handle(exchange, this::cities));
        server.start();
    }

    public static Exchange start() throws IOException {
        return new Exchange();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** GET /api/login/key: a new one-time key for the next login. */
    private Http.Response requestKey(HttpExchange exchange, String body) throws JSONException {
        String key = UUID.randomUUID().toString();
        requestKeys.add(key);
        return Http.Response.json(200, new JSONObject().put("key", key));
    }

    /**
     * POST /api/login with {"email", "password"} and the key in X-Request-Key: the session token in
     * the "set-token" header, or 422 {"message", "errors": {field: [..]}} for an empty or wrong field.
     */
    private Http.Response login(HttpExchange exchange, String body) throws Exception {
        String key = exchange.getRequestHeaders().getFirst("X-Request-Key");
        if (key == null || !requestKeys.remove(key)) {
            return Http.Response.json(419, new JSONObject().put("message", "Ключ запроса устарел."));
        }
        JSONObject request = new JSONObject(body);
        String email = request.optString("email").trim();
        String password = request.optString("password");
        JSONObject errors = new JSONObject();
        if (email.isEmpty()) {
            errors.put("email", new JSONArray().put("Введите e-mail."));
        }
        if (password.isEmpty()) {
            errors.put("password", new JSONArray().put("Введите пароль."));
        }
        if (errors.length() == 0) {
            String known = null;
            JSONArray accounts = new JSONArray(Http.data("credentials.json"));
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject account = accounts.getJSONObject(i);
                if (account.getString("email").equalsIgnoreCase(email)) {
                    known = account.getString("password");
                }
            }
            if (known == null) {
                errors.put("email", new JSONArray().put("Пользователь с таким e-mail не найден."));
            } else if (!known.equals(password)) {
                errors.put("password", new JSONArray().put("Неверный пароль."));
            }
        }
        if (errors.length() > 0) {
            String first = errors.getJSONArray(errors.has("email") ? "email" : "password").getString(0);
            return Http.Response.json(422, new JSONObject().put("message", first).put("errors", errors));
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, email);
        exchange.getResponseHeaders().set("set-token", token);
        return Http.Response.json(200, new JSONObject().put("email", email));
    }

    /** GET /api/cities?query=…: the cities whose name holds the query, whatever its case. */
    private Http.Response cities(HttpExchange exchange, String body) throws Exception {
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String query = rawQuery == null ? "" : URLDecoder.decode(rawQuery.replaceFirst("^query=", ""), StandardCharsets.UTF_8);
        query = query.trim().toLowerCase(Locale.ROOT);
        JSONArray cities = new JSONArray(Http.data("cities.json"));
        JSONArray found = new JSONArray();
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.getJSONObject(i);
            if (city.getString("label").toLowerCase(Locale.ROOT).contains(query)) {
                found.put(city);
            }
        }
        return Http.Response.json(200, found);
    }
}
