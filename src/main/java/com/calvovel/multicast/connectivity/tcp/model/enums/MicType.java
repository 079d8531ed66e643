/*
 * Three microphone sources coded 0 to 2, Builtin, Wireless and Wired; getValue returns a
 * constant's code and getEntries the entry list built once from values().
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MicType {
    Builtin(0),
    Wireless(1),
    Wired(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    MicType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
