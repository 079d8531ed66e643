package com.calvovel.multicast.ui.activity;

import app.main.TemplateLoadContinuation;
import app.main.UpdateViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Starts the update check. Its result is not returned here, and this step always yields Unit.
 */
public final class AboutAppLoadCoroutine extends SuspendLambda
implements Function2 {
    public final AboutAppActivity this$0;

    public AboutAppLoadCoroutine(AboutAppActivity aboutAppActivity, Continuation continuation) {
        this.this$0 = aboutAppActivity;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The incoming l7.g_2 value is not stored, because invokeSuspend does not use it.
        return new AboutAppLoadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AboutAppLoadCoroutine aboutAppLoadCoroutine = (AboutAppLoadCoroutine) this.create((l7.g_2) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        aboutAppLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U3.b_2.A(object);
        int n = AboutAppActivity.DEFAULT_TIMEOUT;
        UpdateViewModel updateViewModel = (UpdateViewModel) this.this$0.viewModel$delegate.getValue();
        // TemplateLoadContinuation is given the view model and is passed to i7.t_2.k along with
        // androidx.lifecycle.Y_2.h(updateViewModel). invokeSuspend returns Unit right after this
        // call.
        i7.t_2.k(androidx.lifecycle.Y_2.h(updateViewModel), null, null, new TemplateLoadContinuation(updateViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
