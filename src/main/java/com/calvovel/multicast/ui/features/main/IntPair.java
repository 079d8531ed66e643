/*
 * Immutable pair of ints; the constructor stores width in first and height in second.
 */
package com.calvovel.multicast.ui.features.main;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int width, int height) {
        this.first = width;
        this.second = height;
    }
}
