/*
 * Two protocols, RTSP coded 0 and RIST coded 1; these codes differ from OpenStreamState, where
 * RTSP is 1.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Protocol {
    RTSP(0),
    RIST(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    Protocol(int value) {
        this.value = value;
    }
}
