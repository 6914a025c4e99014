package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

/**
 * Stand-in for the freight exchange's API, which cannot be had here. It listens on loopback at the
 * port of the exchange_base_url setting and answers from its data files in stubs/server/data.
 */
public final class Exchange implements AutoCloseable {
    public static final int PORT = 18081;

    private final HttpServer server;

    private Exchange() throws IOException {
        server = Http.server(PORT);
        server.start();
    }

    public static Exchange start() throws IOException {
        return new Exchange();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
