/*
 * Supplies a new TransitionItem labelled "NONE" that starts selected and uses a platform delete
 * icon.
 */
package com.calvovel.multicast.ui.activity.settings;

import kotlin.jvm.functions.Function0;

public final class NoneTransitionProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new TransitionItem("NONE", true, android.R.drawable.ic_delete);
    }
}
