package app.stream.api;

import com.calvovel.common.model.GetLinkedInTokenBean;

import N7.c_2;
import N7.e_2;
import N7.o_2;

/**
 * linkedin接口
 */

public interface LinkedInApi {
    /**
     * The first argument, despite its name, fills grant_type; the authorization code itself goes
     * in the second.
     */
    @e_2
    @o_2("https://www.linkedin.com/oauth/v2/accessToken")
    u6.e_2<GetLinkedInTokenBean> requestLinkedInToken(@c_2("grant_type") String authCode,
                                                      @c_2("code") String code,
                                                      @c_2("client_id") String clientId,
                                                      @c_2("client_secret") String clientSecret,
                                                      @c_2("redirect_uri") String redirectUri
    );
}
