/*
 * Lists four quality tiers, with codes rising from 0 for Q360p to 3 for Q1080p in declaration
 * order, each stored in value.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LiveQuality {
    Q360p(0),
    Q480p(1),
    Q720p(2),
    Q1080p(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    LiveQuality(int value) {
        this.value = value;
    }
}
