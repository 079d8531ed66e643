/*
 * Exchanges a LinkedIn authorization code for an access token with one form-encoded POST to the
 * OAuth endpoint.
 */
package app.stream.api;

import com.calvovel.common.model.GetLinkedInTokenBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Single;

/**
 * linkedin接口
 */

public interface LinkedInApi {
    /**
     * The first argument is sent as grant_type despite its parameter name, so callers pass the
     * grant type there.
     */
    @FormUrlEncoded
    @POST("https://www.linkedin.com/oauth/v2/accessToken")
    Single<GetLinkedInTokenBean> requestLinkedInToken(@Field("grant_type") String authCode,
                                                      @Field("code") String code,
                                                      @Field("client_id") String clientId,
                                                      @Field("client_secret") String clientSecret,
                                                      @Field("redirect_uri") String redirectUri
    );
}
