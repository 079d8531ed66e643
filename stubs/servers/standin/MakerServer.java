package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's servers (company.example, portal.vendor.example): the firmware list
 * {@code /software/MC2/device_upgrade_MC2.json} that {@code FirmwareApi} reads, and the firmware and
 * microphone {@code ota.bin} files it names; the app-update JSON
 * {@code /software/STREAMAPP/device_upgrade_STREAMAPP_Android.json}; and the feedback form
 * ({@code FeedbackApi}'s multipart POST), which it keeps and answers with head code 200. Plain HTTP on
 * loopback; one shared instance per test JVM, whose address the app reads from the setting
 * {@code multicast.portal.url} (see {@code LazyServices}, {@code MakerApiHosts}).
 */
public final class MakerServer {
    public static final String FIRMWARE_JSON = "/software/MC2/device_upgrade_MC2.json";
    public static final String APP_UPDATE_JSON = "/software/STREAMAPP/device_upgrade_STREAMAPP_Android.json";
    public static final String FEEDBACK = "/userauthdb/app/webFeedbackInfo/addFeedbackInfo";

    /** One feedback form as the app posted it: its text parts by name, its files by file name. */
    public static final class Feedback {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    private static MakerServer shared;

    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();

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
        server.createContext(FEEDBACK, exchange -> {
            hits.computeIfAbsent(FEEDBACK, p -> new AtomicInteger()).incrementAndGet();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] reply;
            if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
                reply = "{\"head\":{\"code\":400}}".getBytes(StandardCharsets.UTF_8);
            } else {
                feedbacks.add(parseForm(body, type.substring(at + 9).replace("\"", "")));
                reply = "{\"head\":{\"code\":200}}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
            exchange.close();
        });
        server.start();
    }

    /** Splits a multipart/form-data body into its named text parts and its files. */
    private static Feedback parseForm(byte[] body, String boundary) {
        Feedback form = new Feedback();
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (next < 0 || text.startsWith("--", start + delimiter.length())) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            String headers = text.substring(headersStart, headersEnd);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                form.files.put(fileName, content);
            } else if (name != null) {
                form.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
        return form;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    /** The running server; the first call starts it and points the app's setting at it. */
    public static synchronized MakerServer shared() throws IOException {
        if (shared == null) {
            shared = new MakerServer();
            // The real server always holds the firmware list; by default it names what the camera stand-in runs.
            Map<String, String> firmware = new LinkedHashMap<>();
            firmware.put("kernel_version", "1.0.0");
            firmware.put("app_version", "1.2.0");
            firmware.put("bt_version", "1.0.1");
            firmware.put("mcu_version", "1.0.2");
            firmware.put("mic_version", "1.0.3");
            shared.serveFirmwareList(firmware);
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

    /** Serves an app-update JSON that lists {@code version} as the newest app. */
    public void serveAppVersion(String version) {
        serve(APP_UPDATE_JSON, ("{\"app_version\":\"" + version + "\",\"app_url\":\"" + baseUrl()
                + "multicast.apk\",\"app_md5\":\"\",\"type\":\"Android\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** The feedback forms received so far, oldest first. */
    public List<Feedback> feedbacks() {
        return feedbacks;
    }

    /** How many times {@code path} was requested. */
    public int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }
}
