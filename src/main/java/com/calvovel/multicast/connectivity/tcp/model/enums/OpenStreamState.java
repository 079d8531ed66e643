/*
 * Three states, None coded 0 and the stream protocols RTSP coded 1 and RIST coded 2, stored in a
 * private value field.
 */
package com.calvovel.multicast.connectivity.tcp.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OpenStreamState {
    None(0),
    RTSP(1),
    RIST(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    OpenStreamState(int value) {
        this.value = value;
    }
}
