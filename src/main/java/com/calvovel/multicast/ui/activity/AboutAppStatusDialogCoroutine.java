/*
 * Handles each non-null AppUpdateState emitted by the about screen's update check. It reads the
 * update flags of the two sources in the state's AppUpdateInfo. When neither source is updatable
 * it shows a success toast; otherwise it builds and shows an alert dialog whose title, message and
 * two button labels come from string resources. create stores the emitted state in L$0 and
 * invokeSuspend reads it back, so every state must pass through create before the body runs.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Context;

import app.audio.source.ConfirmAction;
import app.audio.source.ResultMapper;
import app.auth.ToastUtil;
import app.main.AppUpdateInfo;
import app.main.AppUpdateState;
import app.ui.dialog.AlertDialogBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AboutAppStatusDialogCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Holds the AppUpdateState handed to create; invokeSuspend casts it back, so a value of any
     * other type fails there with ClassCastException.
     */
    public Object L$0;
    public final AboutAppActivity this$0;

    public AboutAppStatusDialogCoroutine(AboutAppActivity aboutAppActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aboutAppActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        AboutAppStatusDialogCoroutine aboutAppStatusDialogCoroutine = new AboutAppStatusDialogCoroutine(this.this$0, continuation);
        aboutAppStatusDialogCoroutine.L$0 = object;
        return aboutAppStatusDialogCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AboutAppStatusDialogCoroutine aboutAppStatusDialogCoroutine = (AboutAppStatusDialogCoroutine) this.create((AppUpdateState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        aboutAppStatusDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        AppUpdateState appUpdateState = (AppUpdateState) this.L$0;
        int n = AboutAppActivity.DEFAULT_TIMEOUT;
        Context context = this.this$0;
        // appUpdateInfo and both of its source entries are read without null checks, so every
        // emitted state must carry all three.
        AppUpdateInfo appUpdateInfo = appUpdateState.appUpdateInfo;
        // No new version on either source: only a toast, otherwise offer the update
        if (!appUpdateInfo.gAppInfo.isUpdatable && !appUpdateInfo.serverAppInfo.isUpdatable) {
            ToastUtil.showSuccessResId(2131886328);
        } else {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
            alertDialogBuilder.title = context.getString(2131886489);
            alertDialogBuilder.message = context.getString(2131886490);
            alertDialogBuilder.confirmText = context.getString(2131886492);
            alertDialogBuilder.cancelText = context.getString(2131886491);
            // Both buttons take their behaviour from shared classes chosen by an integer code. The
            // built dialog is shown at once and not kept, so nothing here can dismiss it later.
            alertDialogBuilder.confirmAction = new ConfirmAction(8, context);
            alertDialogBuilder.cancelAction = new ResultMapper(11);
            alertDialogBuilder.build().show();
        }
        return Unit.INSTANCE;
    }
}
