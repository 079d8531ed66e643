/*
 * Four network kinds where Invalid takes the code -1, so the other three run 0 to 2: Wireless,
 * Wired and Ap.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkType {
    Invalid(-1),
    Wireless(0),
    Wired(1),
    Ap(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    NetworkType(int value) {
        this.value = value;
    }
}
