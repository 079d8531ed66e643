/*
 * Retrofit calls against Twitch: the public ingest server list, a user lookup, and a broadcaster's
 * stream key. The last two need the Authorization and Client-Id headers. The default methods
 * forward their arguments unchanged to the prefixed calls.
 */
package app.stream.api;

import com.calvovel.common.model.GetTwitchIngestServersBean;
import com.calvovel.common.model.GetTwitchStreamKeyBean;
import com.calvovel.common.model.GetTwitchUserInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

/**
 * twitch接口
 */

public interface TwitchApi {
    /**
     * Absolute URL on its own host, with no credentials.
     */
    @GET("https://ingest.twitch.tv/ingests")
    Single<GetTwitchIngestServersBean> getTwitchIngestServers();

    /**
     * accessToken is copied into the Authorization header unchanged, so it must already hold the
     * full header value the API expects.
     */
    @GET("https://api.twitch.tv/helix/streams/key")
    Single<GetTwitchStreamKeyBean> getTwitchStreamKey(@Header("Authorization") String accessToken,
                                                      @Header("Client-Id") String clientId,
                                                      @Query("broadcaster_id") String broadcaster_id);

    @GET("https://api.twitch.tv/helix/users")
    Single<GetTwitchUserInfoBean> getTwitchUserInfo(@Header("Authorization") String accessToken,
                                                    @Header("Client-Id") String clientId);

    /** The stream key of broadcaster_id (the form the live screen and sign-in call). */
    default Single<GetTwitchStreamKeyBean> getStreamKey(String accessToken, String clientId, String broadcasterId) {
        return getTwitchStreamKey(accessToken, clientId, broadcasterId);
    }

    default Single<GetTwitchIngestServersBean> getIngestServers() {
        return getTwitchIngestServers();
    }
}
