package app.stream.api;

import com.calvovel.common.model.GetTwitchIngestServersBean;
import com.calvovel.common.model.GetTwitchStreamKeyBean;
import com.calvovel.common.model.GetTwitchUserInfoBean;

import N7.f_2;
import N7.i;
import N7.t_2;

/**
 * twitch接口
 */

public interface TwitchApi {
    /**
     * Takes no arguments; the ingest list is fetched without a token.
     */
    @f_2("https://ingest.twitch.tv/ingests")
    u6.e_2<GetTwitchIngestServersBean> getTwitchIngestServers();

    /**
     * The token is sent under Authorization exactly as given, so the caller adds any prefix.
     * Client-Id and broadcaster_id must match that token's user.
     */
    @f_2("https://api.twitch.tv/helix/streams/key")
    u6.e_2<GetTwitchStreamKeyBean> getTwitchStreamKey(@i("Authorization") String accessToken,
                                                      @i("Client-Id") String clientId,
                                                      @t_2("broadcaster_id") String broadcaster_id);

    @f_2("https://api.twitch.tv/helix/users")
    u6.e_2<GetTwitchUserInfoBean> getTwitchUserInfo(@i("Authorization") String accessToken,
                                                    @i("Client-Id") String clientId);
}
