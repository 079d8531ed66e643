/*
 * Four settings coded 0 to 3 in declaration order: None, Q50Hz, Q60Hz and Auto, each code kept in
 * a private value field.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PowerLineFrequency {
    None(0),
    Q50Hz(1),
    Q60Hz(2),
    Auto(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    PowerLineFrequency(int value) {
        this.value = value;
    }
}
