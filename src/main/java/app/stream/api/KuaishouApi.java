package app.stream.api;

import com.calvovel.common.model.KuaishouAccessTokenResult;
import com.calvovel.common.model.KuaishouGetRtmpUrlResult;
import com.calvovel.common.model.KuaishouGetUserInfoResult;

import N7.f_2;
import N7.l_2;
import N7.o_2;
import N7.q_2;
import N7.t_2;
import s7.p_2;

/**
 * The app id is sent on every call as app_id.
 */
public interface KuaishouApi {

    @f_2("/openapi/user_info")
    u6.e_2<KuaishouGetUserInfoResult> getKuaishouUserInfo(@t_2("app_id") String appId, @t_2("access_token") String accessToken);

    /**
     * The cover is the only unnamed value; app id and token travel under their own names.
     */
    @l_2
    @o_2("/openapi/kwaiUser/live/pushUrls")
    u6.e_2<KuaishouGetRtmpUrlResult> getKuaishouRtmpUrls(
                                                       @t_2("app_id") String app_id,
                                                       @t_2("access_token") String accessToken,
                                                       @q_2 p_2 cover);

    /**
     * Exchanges an authorization code for a token; grant_type is supplied by the caller, not fixed
     * here.
     */
    @f_2("/oauth2/access_token")
    u6.e_2<KuaishouAccessTokenResult> getKuaishouAccessToken(@t_2("app_id") String appId, @t_2("app_secret") String appSecret, @t_2("code") String code, @t_2("grant_type") String grantType);
}
