package app.stream.api;

import com.calvovel.common.model.GetYoutubeUserinfoBean;
import com.calvovel.common.model.YoutubeGetRefreshTokenBean;
import com.calvovel.common.model.YoutubeGetTokenBean;
import com.calvovel.common.model.YoutubeInsertStreamBean;

import N7.c_2;
import N7.e_2;
import N7.f_2;
import N7.i;
import N7.o_2;
import N7.t_2;

/**
 * YouTube接口
 */

public interface YoutubeApi {
    /**
     * Parameter names are crossed: authorizationCode supplies grant_type, while code carries the
     * actual code. No client secret is sent.
     */
    @e_2
    @o_2("https://oauth2.googleapis.com/token")
    u6.e_2<YoutubeGetTokenBean> getYoutubeToken(@c_2("client_id") String clientId,
                                                @c_2("code") String code,
                                                @c_2("grant_type") String authorizationCode,
                                                @c_2("redirect_uri") String redirectUri
    );

    /**
     * Names are crossed here too: refreshToken supplies grant_type and authorizationCode supplies
     * refresh_token.
     */
    @e_2
    @o_2("https://oauth2.googleapis.com/token")
    u6.e_2<YoutubeGetRefreshTokenBean> refreshYoutubeToken(@c_2("client_id") String clientId,
                                                           @c_2("grant_type") String refreshToken,
                                                           @c_2("refresh_token") String authorizationCode
    );

    @f_2("https://www.googleapis.com/youtube/v3/liveStreams")
    u6.e_2<YoutubeInsertStreamBean> insertYoutubeStream(@i("Authorization") String accessToken,
                                                        @t_2("part") String part,
                                                        @t_2("mine") boolean mine
    );

    /**
     * Unlike the other YouTube calls, the token goes in as a named value rather than under
     * Authorization.
     */
    @f_2("https://www.googleapis.com/oauth2/v1/userinfo")
    u6.e_2<GetYoutubeUserinfoBean> getYoutubeUserInfo(@t_2("access_token") String access_token);
}
