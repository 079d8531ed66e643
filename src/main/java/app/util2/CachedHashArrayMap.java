/*
 * ArrayMap that remembers its computed hashCode and discards the cached value in each overridden
 * mutating method, so repeated hashing of an unchanged map is cheap.
 */
package app.util2;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap extends ArrayMap {
    // Cached result of hashCode(); every mutation resets it to 0.
    public int cachedHash;

    public CachedHashArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        // Zero also marks "not yet computed", so a map whose real hash is 0, such as an empty map,
        // is rehashed on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object put(Object key, Object value) {
        // The cache is cleared even when the new value equals the old one.
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }
}
