package app.util2;

/** One value of an LruSizeCache with the size it was counted at (Glide's LruCache entry). */
public final class CacheEntry {
    public final int size;
    public final Object value;

    public CacheEntry(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}
