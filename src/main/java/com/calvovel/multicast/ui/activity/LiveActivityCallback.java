/*
 * Kotlin Function1 callback for LiveActivity whose behaviour depends on the action code. Code 0
 * takes a Boolean and starts live streaming only when it is true; any other code takes a
 * CommonDialog and opens LanviVexActivity for a result. It returns Unit.INSTANCE in both cases.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import config.ItemConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * 回调处理器
 */
public final class LiveActivityCallback implements Function1 {
    public final LiveActivity activity;
    public final int action;
    
    public LiveActivityCallback(LiveActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    
    @Override
    public Object invoke(Object param) {
        Object result = Unit.INSTANCE;
        LiveActivity a = activity;
        switch (action) {
            case 0: {
                // Expects a Boolean: a param of another type throws ClassCastException, and null
                // throws NullPointerException on unboxing. When the value is false, nothing
                // happens.
                boolean allGranted = ((Boolean) param).booleanValue();
                ItemConfig logTag = LiveActivity.LOG_TAG;
                if (allGranted) {
                    a.startLiveStreaming();
                }
                break;
            }
            default: {
                CommonDialog dialog = (CommonDialog) param;
                ItemConfig logTag = LiveActivity.LOG_TAG;
                // Throws if the dialog is null; the dialog is not otherwise used here.
                Intrinsics.checkNotNullParameter(dialog, "it");
                
                Intent intent = new Intent(a, LanviVexActivity.class);
                // The activity's requestCodeBase is the request code onActivityResult will receive
                // when LanviVexActivity returns.
                int requestCode = a.requestCodeBase;
                a.startActivityForResult(intent, requestCode);
            }
        }
        return result;
    }
}
