package app.stream.api;

/** Holds the Facebook Graph API client; the live screen calls it api, the account screen service. */
public final class FacebookRepository {
    public final FacebookLiveApi api;
    public final FacebookLiveApi service;

    public FacebookRepository(FacebookLiveApi api) {
        this.api = api;
        this.service = api;
    }
}
