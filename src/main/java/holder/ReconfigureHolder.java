package holder;

/**
 * What the "reconfigure camera" confirmation acts on once confirmed (kind 26: the video sources
 * page as target and the camera's bundle as payload).
 */
public final class ReconfigureHolder {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ReconfigureHolder(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
