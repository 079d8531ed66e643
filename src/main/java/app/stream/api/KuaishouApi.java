/*
 * Retrofit calls for the Kuaishou open platform: an OAuth code exchange, a user-info lookup, and a
 * push-URL request that uploads a cover image. The user-info and push-URL calls both need the
 * access token, which the code exchange returns. Paths start with a slash, so they resolve against
 * the base URL's host root.
 */
package app.stream.api;

import com.calvovel.common.model.KuaishouAccessTokenResult;
import com.calvovel.common.model.KuaishouGetRtmpUrlResult;
import com.calvovel.common.model.KuaishouGetUserInfoResult;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import okhttp3.MultipartBody;
import io.reactivex.rxjava3.core.Single;

public interface KuaishouApi {

    @GET("/openapi/user_info")
    Single<KuaishouGetUserInfoResult> getKuaishouUserInfo(@Query("app_id") String appId, @Query("access_token") String accessToken);

    /**
     * The multipart body holds only the cover part. app_id and access_token still go in the query
     * string, not in the form body.
     */
    @Multipart
    @POST("/openapi/kwaiUser/live/pushUrls")
    Single<KuaishouGetRtmpUrlResult> getKuaishouRtmpUrls(
                                                       @Query("app_id") String app_id,
                                                       @Query("access_token") String accessToken,
                                                       @Part MultipartBody.Part cover);

    /**
     * This is a GET, so all four values travel in the query string, app_secret included.
     */
    @GET("/oauth2/access_token")
    Single<KuaishouAccessTokenResult> getKuaishouAccessToken(@Query("app_id") String appId, @Query("app_secret") String appSecret, @Query("code") String code, @Query("grant_type") String grantType);

    /** Trades a login code for a token (the form the Kwai login calls). */
    default Single<KuaishouAccessTokenResult> getAccessToken(String appId, String appSecret, String code, String grantType) {
        return getKuaishouAccessToken(appId, appSecret, code, grantType);
    }
}
