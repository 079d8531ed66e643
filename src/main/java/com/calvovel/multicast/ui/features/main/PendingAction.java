/*
 * Holds a nullable value with a boolean fallback and a delay; mainHandler is a main-looper Handler
 * or a label string, depending on the constructor.
 */
package com.calvovel.multicast.ui.features.main;

import android.os.Handler;
import android.os.Looper;

public final class PendingAction {
    public long delayMillis;
    public final Object mainHandler;
    public Object value;
    public boolean fallback;

    public PendingAction() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public boolean resolveFlag() {
        Boolean flag = (Boolean) this.value;
        // A null value yields the fallback; a non-Boolean value fails the cast.
        return flag == null ? this.fallback : flag.booleanValue();
    }

    public PendingAction(String label, boolean fallback) {
        this.fallback = fallback;
        this.mainHandler = label;
    }
}
