package app.stream.api;

import N7.f_2;
import N7.o_2;
import N7.s_2;
import N7.t_2;

/**
 * Every call returns its result typed as String, so any parsing is left to the caller.
 */
public interface FacebookLiveApi {
    @f_2("v18.0/{user_id}/accounts")
    u6.e_2<String> getAccounts(
            @s_2("user_id") String user_id,
            @t_2("access_token") String access_token
    );

    /**
     * Same live_videos path as createSimpleLiveVideo and createLiveVideo; this variant also sends
     * a targeting value.
     */
    @o_2("v18.0/{user_id}/live_videos")
    u6.e_2<String> createTargetedLiveVideo(

            @s_2("user_id") String user_id,

            @t_2("title") String title,

            @t_2("targeting") String targeting,

            @t_2("access_token") String access_token

    );

    /**
     * Differs from the other two creation calls only in sending just a title and token.
     */
    @o_2("v18.0/{user_id}/live_videos")
    u6.e_2<String> createSimpleLiveVideo(

            @s_2("user_id") String user_id,

            @t_2("title") String title,

            @t_2("access_token") String access_token

    );

    /**
     * Only permalink_url is requested; the field list is fixed in the path, not passed in.
     */
    @f_2("v18.0/{video_id}?fields=permalink_url")
    u6.e_2<String> getPermalinkUrl(
            @s_2("video_id") String video_id,
            @t_2("access_token") String access_token
    );

    @f_2("v18.0/{user_id}/groups")
    u6.e_2<String> getGroups(
            @s_2("user_id") String user_id,
            @t_2("access_token") String access_token
    );

    /**
     * Only live_views is requested; the field list is fixed in the path.
     */
    @f_2("v18.0/{video_id}?fields=live_views")
    u6.e_2<String> getLiveViews(
            @s_2("video_id") String video_id,
            @t_2("access_token") String access_token
    );
    @o_2("v18.0/{live_video_id}")
    u6.e_2<String> updateLiveVideo(
            @s_2("live_video_id") String live_video_id,
            @t_2("embeddable") String embeddable,
            @t_2("access_token") String access_token
    );
    @o_2("v18.0/{user_id}/live_videos")
    u6.e_2<String> createLiveVideo(

            @s_2("user_id") String user_id,

            @t_2("status") String status,

            @t_2("title") String title,

            @t_2("privacy") String privacy,

            @t_2("access_token") String access_token

    );
}
