/*
 * Pairs each of two boolean states with an integer code, False 0 and True 1, held in value.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BoolState {
    False(0),
    True(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    BoolState(int value) {
        this.value = value;
    }
}
