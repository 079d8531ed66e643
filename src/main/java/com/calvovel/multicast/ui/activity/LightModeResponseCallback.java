/*
 * A Function1 used as the response handler of a socket call. invoke casts the response to
 * CommonResp and posts a ResultToastRunnable onto the activity's mainHandler, tagged 0 when kind
 * is 0 and 1 for every other kind. It returns Unit.INSTANCE, as a Kotlin function type expects.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LightModeResponseCallback implements Function1 {
    public final int kind;
    public final LightModeSettingsActivity activity;

    public LightModeResponseCallback(LightModeSettingsActivity lightModeSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = lightModeSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.activity.mainHandler.post(new ResultToastRunnable((CommonResp) obj, 0));
                break;
            default:
                this.activity.mainHandler.post(new ResultToastRunnable((CommonResp) obj, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
