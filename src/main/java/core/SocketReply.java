package core;

/**
 * The outcome of one request on a camera's control link: the reply's JSON, or the error that kept
 * it from coming (a timeout, a failed send).
 */
public final class SocketReply {
    public final String json;
    public final Throwable error;

    public SocketReply(String json, Throwable error) {
        this.json = json;
        this.error = error;
    }
}
