package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the freight exchange's API, which cannot be had here. It listens on loopback at the
 * port of the exchange_base_url setting and answers from its data files in stubs/server/data:
 * login checks the accounts of credentials.json and hands out session tokens, the city search
 * looks through cities.json. The freights board starts with freights.json, and a new freight comes
 * up every so often (a copy of one of them under a new id, raised now); the search form is
 * submitted for a filter the app's server has saved (the saved filters are shared with AppServer),
 * and the feed answers the freights that match the filter sent and came up after a given time. An
 * offer's details carry its shipper's contacts (contacts.json, by freight id; a new freight has
 * those of the one it copies), except for a closed offer (accessError set), which has none.
 */
public final class Exchange implements AutoCloseable {
    public static final int PORT = 18081;

    /** Logged-in sessions: the e-mail by session token. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Login request keys handed out and not used yet. */
    private final Set<String> requestKeys = ConcurrentHashMap.newKeySet();
    /** The saved search filters of the app's server (AppServer.filters), found here by id. */
    private final Map<String, JSONObject> savedFilters;
    /** Search-form tokens handed out and not used yet. */
    private final Set<String> formTokens = ConcurrentHashMap.newKeySet();
    /** The freights on the board, in the order they came up. */
    private final List<JSONObject> board = new ArrayList<>();
    /** The freight each new one copies, by the new one's id. */
    private final Map<String, String> copied = new ConcurrentHashMap<>();
    private final long newFreightMillis;
    private long lastNewFreightAt = System.currentTimeMillis();
    /** The last dateUpTimestamp given to a new freight, kept across stand-ins so that it only grows. */
    private static long lastDateUp;
    private final HttpServer server;

    private Exchange(Map<String, JSONObject> savedFilters, long newFreightMillis) throws IOException {
        this.savedFilters = savedFilters;
        this.newFreightMillis = newFreightMillis;
        server = Http.server(PORT);
        server.createContext("/api/login/key", exchange -> Http.handle(exchange, this::requestKey));
        server.createContext("/api/login", exchange -> Http.handle(exchange, this::login));
        server.createContext("/api/cities", exchange -> Http.handle(exchange, this::cities));
        server.createContext("/api/freights/form", exchange -> Http.handle(exchange, this::form));
        server.createContext("/api/freights/search", exchange -> Http.handle(exchange, this::search));
        server.createContext("/api/freights/feed", exchange -> Http.handle(exchange, this::feed));
        server.createContext("/api/offers/", exchange -> Http.handle(exchange, this::offer));
        server.start();
    }

    public static Exchange start() throws IOException {
        return new Exchange(new ConcurrentHashMap<>(), 5000);
    }

    /** An exchange that knows the given saved filters, where a new freight comes up every newFreightMillis. */
    public static Exchange start(Map<String, JSONObject> savedFilters, long newFreightMillis) throws IOException {
        return new Exchange(savedFilters, newFreightMillis);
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

    /** GET /api/freights/form: the search form, with a one-time token in its formData. */
    private Http.Response form(HttpExchange exchange, String body) throws JSONException {
        String token = UUID.randomUUID().toString();
        formTokens.add(token);
        return Http.Response.json(200, new JSONObject().put("formData", new JSONObject().put("_token", token).put("perPage", 20)));
    }

    /**
     * POST /api/freights/search with {"id", "revision", "formData"}: the newest 20 freights matching
     * the saved filter of that id, as {"payload": {"freights", "meta"}}.
     */
    private Http.Response search(HttpExchange exchange, String body) throws JSONException, IOException {
        JSONObject request = new JSONObject(body);
        if (!formTokens.remove(request.getJSONObject("formData").optString("_token"))) {
            return Http.Response.json(419, new JSONObject().put("message", "Форма поиска устарела."));
        }
        JSONObject filter = savedFilter(request.optString("id"));
        if (filter == null) {
            return Http.Response.json(404, new JSONObject().put("message", "Фильтр не найден."));
        }
        return Http.Response.json(200, new JSONObject().put("payload", page(filter, 0)));
    }

    /**
     * POST /api/freights/feed?since=… with the filter: the freights matching it that came up after
     * since (a dateUpTimestamp), newest first; the filter must be one the app's server has saved.
     */
    private Http.Response feed(HttpExchange exchange, String body) throws JSONException, IOException {
        JSONObject filter = new JSONObject(body);
        if (savedFilter(filter.optString("id")) == null) {
            return Http.Response.json(404, new JSONObject().put("message", "Фильтр не найден."));
        }
        String query = exchange.getRequestURI().getQuery();
        long since = query == null ? 0 : Long.parseLong(query.replaceFirst("^since=", ""));
        return Http.Response.json(200, page(filter, since));
    }

    private JSONObject savedFilter(String id) {
        for (JSONObject filter : savedFilters.values()) {
            if (filter.optString("id").equals(id)) {
                return filter;
            }
        }
        return null;
    }

    /**
     * GET /api/offers/{id}: the offer's details {"data": the freight, "contactData"}, without the
     * contacts when the offer is closed; 404 for a freight not on the board.
     */
    private synchronized Http.Response offer(HttpExchange exchange, String body) throws JSONException, IOException {
        String id = exchange.getRequestURI().getPath().replaceFirst("^/api/offers/", "");
        fill();
        for (JSONObject freight : board) {
            if (freight.getString("id").equals(id)) {
                JSONObject info = new JSONObject().put("data", freight);
                if (freight.optString("accessError").isEmpty()) {
                    info.put("contactData", new JSONObject(Http.data("contacts.json")).optJSONObject(copied.getOrDefault(id, id)));
                }
                return Http.Response.json(200, info);
            }
        }
        return Http.Response.json(404, new JSONObject().put("message", "Груз не найден."));
    }

    /** The newest 20 freights on the board that match the filter and came up after since. */
    private synchronized JSONObject page(JSONObject filter, long since) throws JSONException, IOException {
        fill();
        JSONArray found = new JSONArray();
        for (int i = board.size() - 1; i >= 0 && found.length() < 20; i--) {
            JSONObject freight = board.get(i);
            if (freight.getLong("dateUpTimestamp") > since && matches(filter, freight.getJSONObject("main"))) {
                found.put(freight);
            }
        }
        return new JSONObject().put("freights", found).put("meta", new JSONObject().put("perPage", 20));
    }

    /** The board: freights.json at first, then a new freight every newFreightMillis, up to now. */
    private void fill() throws JSONException, IOException {
        if (board.isEmpty()) {
            JSONArray freights = new JSONArray(Http.data("freights.json"));
            for (int i = 0; i < freights.length(); i++) {
                board.add(freights.getJSONObject(i));
            }
        }
        int templates = board.size();
        for (long now = System.currentTimeMillis(); now - lastNewFreightAt >= newFreightMillis; lastNewFreightAt += newFreightMillis) {
            JSONObject freight = new JSONObject(board.get(board.size() % templates).toString());
            lastDateUp = Math.max(now / 1000, lastDateUp + 1);
            copied.put("n" + lastDateUp, copied.getOrDefault(freight.getString("id"), freight.getString("id")));
            board.add(freight.put("id", "n" + lastDateUp).put("dateUpTimestamp", lastDateUp));
        }
    }

    /** Whether a freight's cargo block matches the filter: cities, truck type (6 is any), weight and volume. */
    static boolean matches(JSONObject filter, JSONObject main) throws JSONException {
        int truckType = filter.optInt("truckType", 6);
        return hasCity(filter.optJSONArray("routesFrom"), main.optJSONArray("citiesFrom"))
                && hasCity(filter.optJSONArray("routesTo"), main.optJSONArray("citiesTo"))
                && (truckType == 6 || String.valueOf(truckType).equals(main.optString("truckType")))
                && within(main.optString("weight"), filter.optDouble("weightFrom", 0), filter.optDouble("weightTo", 0))
                && within(main.optString("volume"), filter.optDouble("volumeFrom", 0), filter.optDouble("volumeTo", 0));
    }

    /** No cities asked for, or one of them among the freight's. */
    private static boolean hasCity(JSONArray wanted, JSONArray cities) throws JSONException {
        if (wanted == null || wanted.length() == 0) {
            return true;
        }
        for (int i = 0; i < wanted.length(); i++) {
            for (int j = 0; cities != null && j < cities.length(); j++) {
                if (wanted.getJSONObject(i).getString("value").equals(cities.getJSONObject(j).getString("value"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A bound of 0 is no bound; a freight without the value passes. */
    private static boolean within(String value, double from, double to) {
        if (value.isBlank()) {
            return true;
        }
        double v = Double.parseDouble(value);
        return (from == 0 || v >= from) && (to == 0 || v <= to);
    }
}
