package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

/**
 * Coroutine step that only shows the activity's loading dialog.
 */
public final class ShowLoadingDialogCoroutine extends Q6.h_2 implements X6.p_2 {
    public final ImageAdjustmentsActivity activity;

    public ShowLoadingDialogCoroutine(ImageAdjustmentsActivity imageAdjustmentsActivity, O6.f_2 continuation) {
        super(2, continuation);
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final O6.f_2 create(Object obj, O6.f_2 continuation) {
        return new ShowLoadingDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored apart from the cast. A fresh instance runs for each call.
        ShowLoadingDialogCoroutine showLoadingDialogCoroutine = (ShowLoadingDialogCoroutine) create((l7.g_2) obj, (O6.f_2) obj2);
        K6.o_2 unitValue = K6.o_2.a;
        // The step's own return value is dropped and Unit is returned instead.
        showLoadingDialogCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(obj);
        ((CustomLoadingDialog) this.activity.viewModel.getValue()).show();
        return K6.o_2.a;
    }
}
