/*
 * Size-bounded cache keyed through an access-ordered LinkedHashMap of CacheEntry values. put2 adds
 * the entry's sizeOf to currentSize and then trims least-recently-used entries until the total
 * fits maxSize. get2 reads through the same map, which moves the hit to the most-recent end. The
 * same three fields are reused by recordException, which keeps a first exception in map and
 * deadlines in maxSize and currentSize. The no-argument constructor sets those to the sentinel
 * -9223372036854775807 and leaves map null, ready for that use.
 */
package app.util2;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import common.GlobalState;

public class LruSizeCache {
    // Holds the access-ordered entry map, or the pending exception when used through recordException.
    public Serializable map;
    public long maxSize;
    public long currentSize;

    public LruSizeCache(long maxSize) {
        // The true third argument orders iteration from least to most recently accessed, which
        // trimToSize relies on to evict the oldest entry first.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object put2(Object key, Object value) {
        CacheEntry newEntry;
        int size = sizeOf(value);
        long entrySize = size;
        long limit = this.maxSize;
        // An entry at least as large as the whole limit is refused outright. With the default
        // sizeOf of 1 and maxSize 1, every put is refused, any earlier entry under the key stays,
        // and null is returned.
        if (entrySize >= limit) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.currentSize += entrySize;
        }
        Map map = (Map) this.map;
        if (value == null) {
            newEntry = null;
        } else {
            newEntry = new CacheEntry(size, value);
        }
        CacheEntry previous = (CacheEntry) map.put(key, newEntry);
        // Replacing a key subtracts the old entry's size so currentSize counts each key only once.
        if (previous != null) {
            this.currentSize -= previous.size;
            if (!previous.value.equals(value)) {
                entryRemoved(key, previous.value);
            }
        }
        // Trimming runs after the new entry is counted, so the entry just added is the most recent
        // and is evicted last.
        trimToSize(this.maxSize);
        return previous != null ? previous.value : null;
    }

    public synchronized Object get2(Object key) {
        CacheEntry entry = (CacheEntry) ((Map) this.map).get(key);
        return entry != null ? entry.value : null;
    }

    public void recordException(Exception exc) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Only the first exception is kept; later ones are attached to it as suppressed when
            // it is finally thrown.
            if (((Exception) this.map) == null) {
                this.map = exc;
            }
            // A deadline is set only while none exists and GlobalState.activeCount is not above
            // zero: a first call at time 1000 sets it to 1200. While the count stays above zero
            // the deadline stays at the sentinel and nothing is thrown.
            if (this.maxSize == -9223372036854775807L) {
                boolean active;
                synchronized (GlobalState.LOCK) {
                    active = GlobalState.activeCount > 0;
                }
                if (!active) {
                    this.maxSize = 200 + elapsedRealtime;
                }
            }
            long deadline = this.maxSize;
            // Once elapsed time reaches the deadline, for example a call at 1250 against 1200, the
            // stored exception is thrown and all three fields return to their empty state so the
            // next call starts over.
            if (deadline != -9223372036854775807L && elapsedRealtime >= deadline) {
                Throwable first = (Exception) this.map;
                if (first != exc) {
                    first.addSuppressed(exc);
                }

                Exception pending = (Exception) this.map;
                this.map = null;
                this.maxSize = -9223372036854775807L;
                this.currentSize = -9223372036854775807L;
                throw pending;
            }
            this.currentSize = elapsedRealtime + 50;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions unchanged without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public LruSizeCache() {
        this.maxSize = -9223372036854775807L;
        this.currentSize = -9223372036854775807L;
    }

    public synchronized void trimToSize(long size) {
        // A fresh iterator each pass always reaches the current eldest entry. The loop ends only
        // when currentSize drops to the limit.
        while (this.currentSize > size) {
            Iterator iterator = ((Map) this.map).entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            this.currentSize -= cacheEntry.size;
            Object key = entry.getKey();
            iterator.remove();
            // Called after the removal, so an override sees the map already without the evicted
            // key.
            entryRemoved(key, cacheEntry.value);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
