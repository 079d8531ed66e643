package app.stream.api;

import java.io.IOException;

import app.lazy.LazyServices;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the calls that name the maker's portal by its absolute address (the feedback form's
 * {@code portal.vendor.example}) to the portal the setting multicast.portal.url names
 * ({@link LazyServices#portalUrl()}), keeping their paths; by default that is the maker's
 * stand-in server on this machine.
 */
public final class MakerApiHosts implements Interceptor {
    public static final String PORTAL_HOST = "portal.vendor.example";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl target = HttpUrl.parse(LazyServices.portalUrl());
        if (!PORTAL_HOST.equals(url.host()) || target == null) {
            return chain.proceed(request);
        }
        HttpUrl redirected = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(redirected).build());
    }
}
