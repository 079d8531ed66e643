/*
 * Three latency levels whose codes start at 1, not 0, so Low is 1 and High is 3; getValue returns
 * a constant's code and getEntries the entry list built once from values().
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LatencyLevel {
    Low(1),
    Medium(2),
    High(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    LatencyLevel(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
