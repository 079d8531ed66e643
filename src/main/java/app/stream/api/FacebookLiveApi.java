/*
 * Declares Retrofit calls against the Facebook Graph API for pages, groups and live videos. Every
 * call yields the raw response body as a Single<String>, so the caller parses the JSON. Each
 * request sends the token as an access_token query parameter and puts user or video IDs in the
 * path. Three methods create live videos by posting to the same live_videos path, and they differ
 * only in which query parameters they send.
 */
package app.stream.api;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

public interface FacebookLiveApi {
    @GET("v18.0/{user_id}/accounts")
    Single<String> getAccounts(
            @Path("user_id") String user_id,
            @Query("access_token") String access_token
    );

    /**
     * targeting is sent as one query value, so the caller must serialize it before the call.
     */
    @POST("v18.0/{user_id}/live_videos")
    Single<String> createTargetedLiveVideo(

            @Path("user_id") String user_id,

            @Query("title") String title,

            @Query("targeting") String targeting,

            @Query("access_token") String access_token

    );

    /**
     * Sends the least of the three creators: only the title and the token.
     */
    @POST("v18.0/{user_id}/live_videos")
    Single<String> createSimpleLiveVideo(

            @Path("user_id") String user_id,

            @Query("title") String title,

            @Query("access_token") String access_token

    );

    /**
     * The fields selector is part of the path template, so Retrofit adds access_token after it,
     * giving ...?fields=permalink_url&access_token=...
     */
    @GET("v18.0/{video_id}?fields=permalink_url")
    Single<String> getPermalinkUrl(
            @Path("video_id") String video_id,
            @Query("access_token") String access_token
    );

    @GET("v18.0/{user_id}/groups")
    Single<String> getGroups(
            @Path("user_id") String user_id,
            @Query("access_token") String access_token
    );

    /**
     * This works the same way as getPermalinkUrl, but selects live_views.
     */
    @GET("v18.0/{video_id}?fields=live_views")
    Single<String> getLiveViews(
            @Path("video_id") String video_id,
            @Query("access_token") String access_token
    );
    /**
     * Posts to the live video node itself. embeddable goes out as a string, so the caller passes
     * the literal the endpoint accepts, such as true or false.
     */
    @POST("v18.0/{live_video_id}")
    Single<String> updateLiveVideo(
            @Path("live_video_id") String live_video_id,
            @Query("embeddable") String embeddable,
            @Query("access_token") String access_token
    );
    /**
     * Unlike the other two creators, this one also sends status and privacy. privacy is a single
     * string value that must already be serialized.
     */
    @POST("v18.0/{user_id}/live_videos")
    Single<String> createLiveVideo(

            @Path("user_id") String user_id,

            @Query("status") String status,

            @Query("title") String title,

            @Query("privacy") String privacy,

            @Query("access_token") String access_token

    );

    /** The pages the user manages (the accounts edge). */
    default Single<String> getPages(String userId, String accessToken) {
        return getAccounts(userId, accessToken);
    }
}
