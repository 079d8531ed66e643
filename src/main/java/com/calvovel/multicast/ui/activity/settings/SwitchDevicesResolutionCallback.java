/*
 * Performs one of three conversions, chosen by the position given at construction. Position 0
 * turns a List into a lazy sequence. Position 1 maps a DeviceBundle to its camera's id. Any other
 * position dismisses a CommonDialog and returns Unit. An argument of the wrong type fails at the
 * cast.
 */
package com.calvovel.multicast.ui.activity.settings;

import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SwitchDevicesResolutionCallback implements Function1 {
    public final int position;

    public SwitchDevicesResolutionCallback(int position) {
        this.position = position;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.position) {
            case 0:
                return CollectionsKt.asSequence((List) object);
            case 1:
                return ((DeviceBundle) object).getCameraDevice().getCameraId();
            default:
                ((CommonDialog) object).dismiss();
                return Unit.INSTANCE;
        }
    }
}
