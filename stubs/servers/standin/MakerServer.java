package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's update server (company.example): the firmware list
 * {@code /software/MC2/device_upgrade_MC2.json} that {@code FirmwareApi} reads, and the firmware and
 * microphone {@code ota.bin} files it names. Plain HTTP on loopback; one shared instance per test JVM,
 * whose address the app reads from the setting {@code multicast.portal.url} (see {@code LazyServices}).
 */
public final class MakerServer {
    public static final String FIRMWARE_JSON = "/software/MC2/device_upgrade_MC2.json";

    private static MakerServer shared;

    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    private MakerServer() throws IOException {
        HttpServer bound;
        try {
            // The port the app's setting defaults to, so a client built before the setting was set finds it too.
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
        } catch (IOException taken) {
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        server = bound;
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = files.get(path);
            hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type",
                    path.endsWith(".json") ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** The running server; the first call starts it and points the app's setting at it. */
    public static synchronized MakerServer shared() throws IOException {
        if (shared == null) {
            shared = new MakerServer();
            System.setProperty("multicast.portal.url", shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves {@code body} at {@code path} (replacing what was there). */
    public void serve(String path, byte[] body) {
        files.put(path, body);
    }

    /** Serves a firmware list; {@code fields} are FirmwareVersion's JSON names and values. */
    public void serveFirmwareList(Map<String, String> fields) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (json.length() > 1) json.append(',');
            json.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
        }
        serve(FIRMWARE_JSON, json.append('}').toString().getBytes(StandardCharsets.UTF_8));
    }

    /** How many times {@code path} was requested. */
    public int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }
}
