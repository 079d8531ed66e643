package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands for the streaming platforms' web APIs the app signs in to and asks for push addresses:
 * Google OAuth and YouTube live streams, Twitch Helix and its ingest list, Kuaishou open API,
 * Facebook Graph live videos and LinkedIn OAuth. One HTTP server on loopback answers each call with
 * a token, a user, or a stream URL and key on this machine; start() points the app's setting
 * multicast.platform.url at it. Every request line is kept in requests.
 */
public final class PlatformServer implements AutoCloseable {
    public static final String RTMP = "rtmp://127.0.0.1/live/";
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private PlatformServer(HttpServer server) {
        this.server = server;
    }

    public static PlatformServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PlatformServer platform = new PlatformServer(http);
        http.createContext("/", platform::handle);
        http.start();
        System.setProperty("multicast.platform.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        return platform;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        exchange.getRequestBody().readAllBytes();
        // The request body is read and thrown away, and answer never looks at the query, so each
        // path gets a fixed reply. Unlike the real services, no client id, code, token or scope is
        // checked, and the HTTP method makes no difference.
        String body = answer(path, query == null ? "" : query);
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String answer(String path, String query) {
        if (path.equals("/token")) {
            return "{\"access_token\":\"yt-access\",\"refresh_token\":\"yt-refresh\",\"expires_in\":3600,\"token_type\":\"Bearer\"}";
        } else if (path.equals("/oauth2/v1/userinfo")) {
            return "{\"id\":\"yt-user\",\"name\":\"YouTube User\"}";
        } else if (path.equals("/youtube/v3/liveStreams")) {
            return "{\"items\":[{\"id\":\"yt-stream\",\"cdn\":{\"ingestionInfo\":{\"ingestionAddress\":\"" + RTMP + "youtube\",\"streamName\":\"yt-key\"}}}]}";
        } else if (path.equals("/helix/users")) {
            return "{\"data\":[{\"id\":\"tw-user\",\"login\":\"twitcher\",\"display_name\":\"Twitcher\"}]}";
        } else if (path.equals("/helix/streams/key")) {
            return "{\"data\":[{\"stream_key\":\"tw-key\"}]}";
        } else if (path.equals("/ingests")) {
            return "{\"ingests\":[{\"_id\":1,\"name\":\"Loopback\",\"default\":true,\"url_template\":\"" + RTMP
                    + "twitch/{stream_key}\",\"url_template_secure\":\"" + RTMP + "twitch/{stream_key}\"}]}";
        } else if (path.equals("/oauth2/access_token")) {
            return "{\"result\":1,\"access_token\":\"ks-access\",\"refresh_token\":\"ks-refresh\",\"open_id\":\"ks-user\",\"expires_in\":3600}";
        } else if (path.equals("/openapi/user_info")) {
            return "{\"result\":1,\"user_info\":{\"name\":\"Kuaishou User\"}}";
        } else if (path.equals("/openapi/kwaiUser/live/pushUrls")) {
            return "{\"result\":1,\"content\":{\"pushUrl\":\"" + RTMP + "kuaishou/ks-key\",\"liveStreamName\":\"ks-key\"}}";
        } else if (path.equals("/oauth/v2/accessToken")) {
            return "{\"access_token\":\"li-access\",\"expires_in\":3600}";
        } else if (path.startsWith("/v18.0/") && path.endsWith("/live_videos")) {
            return "{\"id\":\"fb-video\",\"stream_url\":\"" + RTMP + "facebook/fb-key\",\"secure_stream_url\":\"" + RTMP + "facebook/fb-key\"}";
        } else if (path.startsWith("/v18.0/") && (path.endsWith("/accounts") || path.endsWith("/groups"))) {
            return "{\"data\":[]}";
        } else if (path.startsWith("/v18.0/")) {
            return "{\"id\":\"fb-video\",\"permalink_url\":\"/fb-video\",\"live_views\":0,\"success\":true}";
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
