package app.util;

import androidx.media3.common.util.Util;

import app.primitives.LongList;

import java.util.Arrays;

/** Searches and clamps of the seek tables, through media3's public Util. */
public final class LongArrays {
    private LongArrays() {
    }

    /** Index of the last entry below (or, when inclusive, equal to) value, kept within the array. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** Index of the last entry of the first list.size entries at or below value, at least 0. */
    public static int binarySearchFloor(LongList list, long value) {
        return Util.binarySearchFloor(Arrays.copyOf(list.values, list.size), value, true, true);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
