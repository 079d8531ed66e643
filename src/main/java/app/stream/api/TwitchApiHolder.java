/*
 * Wraps one TwitchApi, fixed at construction in the final field api.
 */
package app.stream.api;

public final class TwitchApiHolder {
    public final TwitchApi api;

    public TwitchApiHolder(TwitchApi api) {
        this.api = api;
    }
}
