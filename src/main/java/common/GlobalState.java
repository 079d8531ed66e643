package common;

/**
 * How many audio tracks are being released in the background, as media3's DefaultAudioSink counts
 * them; LruSizeCache.recordException waits with its retry deadline while any are. Guard with LOCK.
 */
public final class GlobalState {
    public static final Object LOCK = new Object();
    public static int activeCount;

    private GlobalState() {
    }
}
