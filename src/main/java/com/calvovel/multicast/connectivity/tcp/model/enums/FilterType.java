/*
 * Lists seven filter choices, each tied to an integer code running from 0 for None up to 6 for
 * CloudyDay in declaration order.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterType {
    None(0),
    Custom(1),
    BlackWhite(2),
    Cartoon(3),
    Colorful(4),
    SunnyDay(5),
    CloudyDay(6);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    FilterType(int value) {
        this.value = value;
    }
}
