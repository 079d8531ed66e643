/*
 * Retrofit calls for YouTube sign-in and streaming: exchanging an authorization code for tokens,
 * refreshing an access token, reading the account's user info, and reading its live streams. The
 * two token calls are form-encoded POSTs to Google's OAuth endpoint, and the others are GETs. The
 * default methods forward their arguments unchanged to the prefixed calls.
 */
package app.stream.api;

import com.calvovel.common.model.GetYoutubeUserinfoBean;
import com.calvovel.common.model.YoutubeGetRefreshTokenBean;
import com.calvovel.common.model.YoutubeGetTokenBean;
import com.calvovel.common.model.YoutubeInsertStreamBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

/**
 * YouTube接口
 */

public interface YoutubeApi {
    /**
     * grant_type comes from the third argument, whose Java name is authorizationCode.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    Single<YoutubeGetTokenBean> getYoutubeToken(@Field("client_id") String clientId,
                                                @Field("code") String code,
                                                @Field("grant_type") String authorizationCode,
                                                @Field("redirect_uri") String redirectUri
    );

    /**
     * Parameter names do not match the fields sent. The second argument goes out as grant_type and
     * the third as refresh_token, so callers pass the grant type second and the refresh token
     * third.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    Single<YoutubeGetRefreshTokenBean> refreshYoutubeToken(@Field("client_id") String clientId,
                                                           @Field("grant_type") String refreshToken,
                                                           @Field("refresh_token") String authorizationCode
    );

    /**
     * This is a GET that reads live streams. With mine true it asks for the authorized account's
     * own streams, and part picks which resource sections come back.
     */
    @GET("https://www.googleapis.com/youtube/v3/liveStreams")
    Single<YoutubeInsertStreamBean> insertYoutubeStream(@Header("Authorization") String accessToken,
                                                        @Query("part") String part,
                                                        @Query("mine") boolean mine
    );

    /**
     * Here the token travels in the query string rather than in a header.
     */
    @GET("https://www.googleapis.com/oauth2/v1/userinfo")
    Single<GetYoutubeUserinfoBean> getYoutubeUserInfo(@Query("access_token") String access_token);

    /** A new access token from the refresh token (the form the live screen calls). */
    default Single<YoutubeGetRefreshTokenBean> refreshToken(String clientId, String grantType, String refreshToken) {
        return refreshYoutubeToken(clientId, grantType, refreshToken);
    }

    default Single<YoutubeInsertStreamBean> insertStream(String accessToken, String part, boolean mine) {
        return insertYoutubeStream(accessToken, part, mine);
    }

    default Single<GetYoutubeUserinfoBean> requestAccountInfo(String accessToken) {
        return getYoutubeUserInfo(accessToken);
    }
}
