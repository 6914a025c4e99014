package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which cannot be had here. It listens on loopback at the port
 * of the api_base_url setting and keeps everything in memory: the devices it registers, each with
 * its bearer token. It is the licence server, and it always refuses a licence: every device comes
 * back without one. It also hands out the app's updates: a client older (by the version code at the
 * end of its User-Agent) than the newest version published here is answered 426 with the APK's URL.
 */
public final class AppServer implements AutoCloseable {
    public static final int PORT = 18080;

    /** Registered devices (as sent, plus their id) by bearer token. */
    public final Map<String, JSONObject> devices = new ConcurrentHashMap<>();
    /** Saved search filters by device token. */
    public final Map<String, JSONObject> filters = new ConcurrentHashMap<>();
    /** Tokens of the devices marked unpaid: their requests are answered 402. */
    public final Set<String> unpaid = ConcurrentHashMap.newKeySet();
    /** The headers of the last request to the API. */
    public volatile Headers lastHeaders;
    private volatile int latestVersion;
    private volatile byte[] latestApk;
    private final AtomicInteger lastId = new AtomicInteger();
    private final HttpServer server;

    private AppServer() throws IOException {
        server = Http.server(PORT);
        server.createContext("/api/devices", exchange -> Http.handle(exchange, checked(this::registerDevice)));
        server.createContext("/api/device", exchange -> Http.handle(exchange, checked(this::device)));
        server.createContext("/api/filter", exchange -> Http.handle(exchange, checked(this::filter)));
        server.createContext("/apk/", exchange -> Http.handle(exchange, this::apk));
        server.start();
    }

    public static AppServer start() throws IOException {
        return new AppServer();
    }

    /** Makes versionCode the newest version of the app, with its APK. */
    public void publish(int versionCode, byte[] apk) {
        latestApk = apk;
        latestVersion = versionCode;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** POST /api/devices: keeps the device sent and answers its new token. */
    private Http.Response registerDevice(HttpExchange exchange, String body) throws JSONException {
        JSONObject device = new JSONObject(body);
        device.put("id", lastId.incrementAndGet());
        device.remove("license");
        String token = UUID.randomUUID().toString();
        devices.put(token, device);
        return Http.Response.json(200, new JSONObject().put("token", token));
    }

    /** GET /api/device: the device of the bearer token, with no licence. */
    private Http.Response device(HttpExchange exchange, String body) throws JSONException {
        JSONObject device = devices.get(Http.bearerToken(exchange));
        if (device == null) {
            return Http.Response.json(401, new JSONObject().put("message", "Unauthenticated."));
        }
        return Http.Response.json(200, new JSONObject(device.toString()).put("license", JSONObject.NULL));
    }

    /** The API's checks before each call: the client's version (426), then the device's payment (402). */
    private Http.Handler checked(Http.Handler handler) {
        return (exchange, body) -> {
            lastHeaders = exchange.getRequestHeaders();
            Matcher version = Pattern.compile("-(\\d+)$").matcher(String.valueOf(lastHeaders.getFirst("User-Agent")));
            if (version.find() && Integer.parseInt(version.group(1)) < latestVersion) {
                String url = "http://" + lastHeaders.getFirst("Host") + "/apk/" + latestVersion + ".apk";
                return Http.Response.json(426, new JSONObject().put("message", url));
            }
            if (unpaid.contains(Http.bearerToken(exchange))) {
                return Http.Response.json(402, new JSONObject().put("message", "Payment Required"));
            }
            return handler.handle(exchange, body);
        };
    }

    /** GET /apk/<version code>.apk: the newest version's APK. */
    private Http.Response apk(HttpExchange exchange, String body) throws JSONException {
        byte[] apk = latestApk;
        if (apk == null || !exchange.getRequestURI().getPath().equals("/apk/" + latestVersion + ".apk")) {
            return Http.Response.json(404, new JSONObject().put("message", "Not Found"));
        }
        return new Http.Response(200, "application/vnd.android.package-archive", apk);
    }

    /** GET /api/filter: the saved filter of the bearer token's device, a new one if it has none. */
    private Http.Response filter(HttpExchange exchange, String body) throws JSONException {
        String token = Http.bearerToken(exchange);
        if (!devices.containsKey(token)) {
            return Http.Response.json(401, new JSONObject().put("message", "Unauthenticated."));
        }
        JSONObject filter = filters.get(token);
        if (filter == null) {
            filter = new JSONObject().put("id", UUID.randomUUID().toString()).put("revision", "1").put("truckType", 6);
            filters.put(token, filter);
        }
        return Http.Response.json(200, filter);
    }
}
