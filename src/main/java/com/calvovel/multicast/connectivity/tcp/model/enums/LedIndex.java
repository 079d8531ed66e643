/*
 * Names two positions, Front and Back, with integer codes 0 and 1 kept in a private value field.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LedIndex {
    Front(0),
    Back(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    LedIndex(int value) {
        this.value = value;
    }
}
