/*
 * Acts as a Kotlin zero-argument function whose invoke builds a new object on every call, chosen
 * by the classId fixed at construction. The ids cover graphics fragments, three-fragment tab
 * lists, empty lists, TypedHolder instances and network clients. Ids 17 to 24 assemble Retrofit
 * pieces: 17 configures a whole Retrofit from scratch, 18 and 22 to 24 copy the builder from
 * LazyServices.getService(), and 19 to 21 create services from LazyServices.getSession(). Nothing
 * is cached here, so a single shared instance exists only if the caller keeps the result.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;
import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment;
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment;
import com.calvovel.multicast.ui.fragment.template.ChurchTemplateFragment;
import com.calvovel.multicast.ui.fragment.template.FoodTemplateFragment;
import com.calvovel.multicast.ui.fragment.template.OutdoorTemplateFragment;
import com.calvovel.multicast.ui.fragment.template.SportTemplateFragment;
import com.calvovel.multicast.ui.jni.DeviceManager;
import app.audio.source.LivePlatformIconAdapter;
import app.stream.api.FacebookLiveApi;
import app.stream.api.FacebookRepository;
import app.stream.api.FeedbackApi;
import app.stream.api.FirmwareApi;
import app.stream.api.KuaishouApi;
import app.stream.api.KuaishouCoverUploader;
import app.stream.api.LinkedInApi;
import app.stream.api.LinkedInApiHolder;
import app.stream.api.TwitchApi;
import app.stream.api.TwitchApiHolder;
import app.stream.api.YoutubeApi;
import app.stream.api.YoutubeApiHolder;

import graphic.ItemConfig;
import holder.TypedHolder;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.LazyServices;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

// Creates the lazily initialised value selected by classId.
public final class ComponentFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; being final, one factory always produces the same kind of
     * object. Ids outside 0 to 28 fall to the default branch.
     */
    public final int classId;

    public ComponentFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                int defaultValue = PipGraphicsActivity.DEFAULT_VALUE;
                return new GraphicPositionSetFragment();
            }
            case 1: {
                int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
                // Ids 1, 2 and 25 each return a new, empty ArrayList.
                return new ArrayList();
            }
            case 2: {
                int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
                return new ArrayList();
            }
            case 3: {
                int defaultValue = SmallPicGraphicsActivity.defaultValue;
                // Three fragments are added in a fixed order: one from ItemConfig.createFragment
                // with the flags TRUE, TRUE and the value 1, then a font page, then a position
                // page.
                java.util.List tabFragments = com.bumptech.glide.d_2.n();
                tabFragments.add(ItemConfig.createFragment(null, Boolean.TRUE, Boolean.TRUE, 1));
                tabFragments.add(new GraphicFontSetFragment());
                tabFragments.add(new GraphicPositionSetFragment());
                return com.bumptech.glide.d_2.a(tabFragments);
            }
            case 4: {
                int defaultValue = TemplateGraphicsActivity.DEFAULT_VALUE;
                return new ChurchTemplateFragment();
            }
            case 5: {
                int defaultValue = TemplateGraphicsActivity.DEFAULT_VALUE;
                return new SportTemplateFragment();
            }
            case 6: {
                int defaultValue = TemplateGraphicsActivity.DEFAULT_VALUE;
                return new OutdoorTemplateFragment();
            }
            case 7: {
                int defaultValue = TemplateGraphicsActivity.DEFAULT_VALUE;
                return new FoodTemplateFragment();
            }
            case 8: {
                int defaultValue = TextGraphicsActivity.defaultValue;
                java.util.List tabFragments = com.bumptech.glide.d_2.n();
                // Same three-part list as id 3, but the first fragment comes from
                // ItemConfig.createFragment with only the first flag set and the value 6.
                tabFragments.add(ItemConfig.createFragment(Boolean.TRUE, null, null, 6));
                tabFragments.add(new GraphicFontSetFragment());
                tabFragments.add(new GraphicPositionSetFragment());
                return com.bumptech.glide.d_2.a(tabFragments);
            }
            case 9:
                // The result, and any effect of DeviceManager.trySelectAndNotify, comes about when
                // invoke runs, not when the factory is made.
                return DeviceManager.trySelectAndNotify();
            case 10:
                // Ids 10 to 13 and 27 yield TypedHolder(3), 14 and 15 TypedHolder(5), 16
                // TypedHolder(4) and 26 TypedHolder(0), a fresh holder per call.
                return new TypedHolder(3);
            case 11:
                return new TypedHolder(3);
            case 12:
                return new TypedHolder(3);
            case 13:
                return new TypedHolder(3);
            case 14: {
                int defaultValue = CameraUpdateProcessActivity.defaultValue;
                return new TypedHolder(5);
            }
            case 15: {
                int defaultValue = MicrophoneUpdateProcessActivity.defaultValue;
                return new TypedHolder(5);
            }
            case 16: {
                int defaultCode = LanviVexActivity.defaultCode;
                return new TypedHolder(4);
            }
            case 17: {
                // Id 17 builds a standalone client: BODY logging records headers and bodies of
                // each request, and connect, read and write each time out after 6000 ms, that is 6
                // seconds.
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                okHttpClientBuilder.connectTimeout(6000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.readTimeout(6000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.writeTimeout(6000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
                OkHttpClient okHttpClient = okHttpClientBuilder.build();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // Retrofit asks converter factories in the order they were added, so scalars
                // handles String and primitive bodies first and Gson takes every other type.
                ScalarsConverterFactory scalarConverterFactory = ScalarsConverterFactory.create();
                retrofitBuilder.addConverterFactory(scalarConverterFactory);
                Gson gson = new Gson();
                GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(gsonConverterFactory);
                RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                retrofitBuilder.client(okHttpClient);
                // The base URL has to be set before build, because Retrofit's build rejects a
                // builder without one.
                retrofitBuilder.baseUrl("https://portal.company.example/");
                return retrofitBuilder.build();
            }
            case 18: {
                // Ids 18, 22, 23 and 24 start from newBuilder of the shared Retrofit, keeping its
                // converters and adapters, and change only the base URL or the client.
                Retrofit.Builder retrofitBuilder = LazyServices.getService().newBuilder();
                retrofitBuilder.baseUrl("https://open.kuaishou.com/");
                Object service = retrofitBuilder.build().create(KuaishouApi.class);
                // Kotlin's check throws if create returns null, so the wrapper is never given a
                // null service.
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return new KuaishouCoverUploader((KuaishouApi) service);
            }
            case 19: {
                Object service = LazyServices.getSession().create(YoutubeApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return new YoutubeApiHolder((YoutubeApi) service);
            }
            case 20: {
                Object service = LazyServices.getSession().create(TwitchApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return new TwitchApiHolder((TwitchApi) service);
            }
            case 21: {
                Object service = LazyServices.getSession().create(LinkedInApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                // LinkedInApiHolder receives its service through the api field after construction
                // rather than through a constructor argument.
                LinkedInApiHolder linkedInApiHolder = new LinkedInApiHolder();
                linkedInApiHolder.api = (LinkedInApi) service;
                return linkedInApiHolder;
            }
            case 22: {
                Retrofit.Builder retrofitBuilder = LazyServices.getService().newBuilder();
                retrofitBuilder.baseUrl("https://graph.facebook.com/");
                Object service = retrofitBuilder.build().create(FacebookLiveApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return new FacebookRepository((FacebookLiveApi) service);
            }
            case 23: {
                Retrofit.Builder retrofitBuilder = LazyServices.getService().newBuilder();
                retrofitBuilder.baseUrl(LazyServices.portalUrl());
                // Returns the bare FirmwareApi proxy, not a wrapper, with the base URL from
                // LazyServices.portalUrl().
                return (FirmwareApi) retrofitBuilder.build().create(FirmwareApi.class);
            }
            case 24: {
                kotlin.Lazy lazyRetrofit = LazyServices.lazyRetrofit;
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                // Id 24 uses 60000 ms, one minute, per timeout, ten times id 17, with BASIC
                // logging that records only request and response lines.
                okHttpClientBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
                okHttpClientBuilder.addInterceptor(new app.stream.api.MakerApiHosts());
                OkHttpClient okHttpClient = okHttpClientBuilder.build();
                // No baseUrl is set, so the one copied by newBuilder stays; only the client with
                // both interceptors replaces the shared one.
                Retrofit.Builder retrofitBuilder = LazyServices.getService().newBuilder();
                retrofitBuilder.client(okHttpClient);
                return (FeedbackApi) retrofitBuilder.build().create(FeedbackApi.class);
            }
            case 25:
                return new ArrayList();
            case 26:
                return new TypedHolder(0);
            case 27:
                return new TypedHolder(3);
            case 28: {
                int defaultState = MainActivity.DEFAULT_STATE;
                // Id 28 never returns: any lazy value built with this id fails with
                // IllegalStateException on first access.
                throw new IllegalStateException("no PiP settings page is built by kind 28");
            }
            default: {
                int defaultState = MainActivity.DEFAULT_STATE;
                // Every id not listed above, negative ones included, gets a new
                // LivePlatformIconAdapter.
                return new LivePlatformIconAdapter();
            }
        }
    }
}
