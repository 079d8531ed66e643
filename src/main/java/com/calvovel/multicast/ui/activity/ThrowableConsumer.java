/*
 * Shared singleton firmware callback that takes a Throwable and discards it after a null check.
 */
package com.calvovel.multicast.ui.activity;

import callbacks.FirmwareCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableConsumer implements FirmwareCallback {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    // The error is ignored
    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument makes this cast throw ClassCastException.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
    }
}
