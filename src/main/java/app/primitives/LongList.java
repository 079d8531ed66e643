package app.primitives;

import java.util.Arrays;

/**
 * A growable list of primitive longs, as media3's IndexSeekMap keeps its positions and times: media3's
 * LongArray of a later release (1.4.1 has no addAll and cannot grow from capacity 0).
 */
public final class LongList {
    public int size;
    public long[] values;

    /** capacity is the initial room; values below minCapacity are raised to it. */
    public LongList(int capacity, int minCapacity) {
        this.values = new long[Math.max(capacity, minCapacity)];
    }

    public void add(long value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, Math.max(1, this.size * 2));
        }
        this.values[this.size++] = value;
    }

    public void addAll(long[] array) {
        int newSize = this.size + array.length;
        if (newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, Math.max(this.values.length * 2, newSize));
        }
        System.arraycopy(array, 0, this.values, this.size, array.length);
        this.size = newSize;
    }

    public long get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
        return this.values[index];
    }

    /** A copy of the first size values, as media3's LongArray.toArray gives. */
    public long[] toArray() {
        return Arrays.copyOf(this.values, this.size);
    }
}
