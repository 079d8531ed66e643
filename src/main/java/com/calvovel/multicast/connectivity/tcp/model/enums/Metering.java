/*
 * Three metering modes whose codes start at 1, so Center is 1, Average 2 and Spot 3, and no
 * constant uses 0.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Metering {
    Center(1),
    Average(2),
    Spot(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    Metering(int value) {
        this.value = value;
    }
}
