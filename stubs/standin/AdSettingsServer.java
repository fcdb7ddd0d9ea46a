package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the server of ad settings and promotion files: plain HTTP on loopback, serving the
 * files of stubs/ad_settings/ under /ad_settings/ (404 for any other path).
 */
public class AdSettingsServer {
    public static final int PORT = 36487;
    private static HttpServer server;

    /** Starts the server once for this process; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        Path folder = Paths.get("stubs", "ad_settings").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/ad_settings/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring("/ad_settings/".length())).normalize();
            byte[] body = file.startsWith(folder) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null)
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            exchange.close();
        });
        server.start();
    }
}
