/*
 * Four actions coded 0 to 3 in declaration order, None first, then Record, Live and WifiSignal,
 * each stored in value.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PowerOnAction {
    None(0),
    Record(1),
    Live(2),
    WifiSignal(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    PowerOnAction(int value) {
        this.value = value;
    }
}
