package app.stream.api;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the calls to the streaming platforms' web APIs (Facebook Graph, Google OAuth and YouTube,
 * Twitch, Kuaishou, LinkedIn) to the address the setting multicast.platform.url names, keeping
 * their paths and queries; by default that is the platforms' stand-in server on this machine.
 */
public final class PlatformApiHosts implements Interceptor {
    public static final Set<String> HOSTS = new HashSet<>(Arrays.asList(
            "graph.facebook.com", "oauth2.googleapis.com", "www.googleapis.com", "api.twitch.tv",
            "ingest.twitch.tv", "open.kuaishou.com", "www.linkedin.com"));

    /** The platforms' base address: a setting (system property multicast.platform.url). */
    public static String platformUrl() {
        return System.getProperty("multicast.platform.url", "http://127.0.0.1:8081/");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl target = HttpUrl.parse(platformUrl());
        if (!HOSTS.contains(url.host()) || target == null) {
            return chain.proceed(request);
        }
        HttpUrl redirected = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(redirected).header("X-Platform-Host", url.host()).build());
    }
}
