/*
 * Suspend lambda that receives a FlowCollector, ignores it, and shows the loading dialog held by
 * activity.viewModel. This is the same dialog that ImageAdjustmentsFailureHandler dismisses in its
 * default branch.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

public final class ShowLoadingDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageAdjustmentsActivity activity;

    public ShowLoadingDialogCoroutine(ImageAdjustmentsActivity imageAdjustmentsActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLoadingDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance right away and returns Unit, so the dialog is already
        // shown when invoke returns.
        ShowLoadingDialogCoroutine showLoadingDialogCoroutine = (ShowLoadingDialogCoroutine) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        showLoadingDialogCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ((CustomLoadingDialog) this.activity.viewModel.getValue()).show();
        return kotlin.Unit.INSTANCE;
    }
}
