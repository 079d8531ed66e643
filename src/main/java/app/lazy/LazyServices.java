package app.lazy;

import kotlin.Lazy;
import retrofit2.Retrofit;

import kotlin.LazyKt;

import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Getters cast whatever the Lazy yields, so a factory producing another type throws
 * ClassCastException at the call.
 */
public abstract class LazyServices {

    public static final Lazy serviceLazy = LazyKt.lazy(LazyServices::createService);

    public static final Lazy lazyRetrofit = serviceLazy;

    /** The shared Retrofit, built when BaseApplication starts. */
    public static final Retrofit services = getService();

    /**
     * Base URL of the maker's portal: a setting (system property multicast.portal.url) that the
     * start and the tests point at the stand-in server on this machine.
     */
    public static String portalUrl() {
        return System.getProperty("multicast.portal.url", "http://127.0.0.1:8080/");
    }

    /** The shared Retrofit: 6 s timeouts, body logging, scalar then Gson converters, RxJava 3 calls. */
    public static Retrofit createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(6000L, TimeUnit.MILLISECONDS)
                .readTimeout(6000L, TimeUnit.MILLISECONDS)
                .writeTimeout(6000L, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(new app.stream.api.PlatformApiHosts())
                .build();
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .baseUrl(portalUrl())
                .build();
    }

    public static Retrofit getService() {
        return (Retrofit) serviceLazy.getValue();
    }

    // Builds a new instance based on the shared service.
    public static Retrofit getSession() {
        return getService().newBuilder().build();
    }

}
