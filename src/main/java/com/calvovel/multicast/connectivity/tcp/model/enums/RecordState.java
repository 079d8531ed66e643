/*
 * Pairs OFF and ON with integer codes 0 and 1, stored in a private value field per constant.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RecordState {
    OFF(0),
    ON(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    RecordState(int value) {
        this.value = value;
    }
}
