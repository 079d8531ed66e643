/*
 * Shows the about screen's loading dialog as the outermost onStart action of the update-check
 * flow, so the dialog appears before the load is launched and before any state arrives. The
 * CustomLoadingDialog is fetched from the activity's lazyHolder each time the body runs.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingDialogCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final AboutAppActivity this$0;

    public LoadingDialogCoroutine(AboutAppActivity aboutAppActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aboutAppActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The incoming kotlinx.coroutines.flow.FlowCollector value is dropped, because showing the dialog needs only the
        // activity.
        return new LoadingDialogCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance and runs its body at once; show() does not suspend, so the body
        // finishes in one step and returns Unit.
        LoadingDialogCoroutine loadingDialogCoroutine = (LoadingDialogCoroutine) this.create((kotlinx.coroutines.flow.FlowCollector) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        loadingDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        ((CustomLoadingDialog) this.this$0.lazyHolder.getValue()).show();
        return Unit.INSTANCE;
    }
}
