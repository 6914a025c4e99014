/*
 * Serves HTTP on loopback only: handle reads each request body as UTF-8, hands it to a Handler and
 * writes back its Response, turning any exception into a 500 plain-text reply, while an empty body
 * is sent with length -1, meaning no body at all.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

/**
 * What the stand-ins share: a server on loopback, reading a request body and writing an answer,
 * and their data files under stubs/server/data.
 */
final class Http {
    private Http() {
    }

    static HttpServer server(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        return server;
    }

    static String data(String name) throws IOException {
        return Files.readString(Path.of("stubs", "server", "data", name));
    }

    static String bearerToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header == null ? "" : header.replaceFirst("^Bearer\\s*", "");
    }

    interface Handler {
        Response handle(HttpExchange exchange, String body) throws Exception;
    }

    static final class Response {
        final int code;
        final String contentType;
        final byte[] body;

        Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int code, Object json) {
            return new Response(code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static void handle(HttpExchange exchange, Handler handler) throws IOException {
        Response response;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            response = handler.handle(exchange, body);
        } catch (Exception e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }
}
