/*
 * Two white balance modes with Manual coded 0 and Auto coded 1, each code held in a private value
 * field.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WhiteBalanceMode {
    Manual(0),
    Auto(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    WhiteBalanceMode(int value) {
        this.value = value;
    }
}
