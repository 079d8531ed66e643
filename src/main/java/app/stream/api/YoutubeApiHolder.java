/*
 * Wraps one YoutubeApi, fixed at construction in the final field api.
 */
package app.stream.api;

public final class YoutubeApiHolder {
    public final YoutubeApi api;

    public YoutubeApiHolder(YoutubeApi api) {
        this.api = api;
    }
}
