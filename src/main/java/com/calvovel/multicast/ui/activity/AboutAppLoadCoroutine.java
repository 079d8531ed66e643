/*
 * Runs as an onStart action in the about screen's update-check flow. When collection begins, it
 * launches a coroutine built from TemplateLoadContinuation in the UpdateViewModel's viewModelScope
 * and returns at once. Because that coroutine belongs to the view model's scope and not to the
 * collector's, the flow goes on without waiting for it, and cancelling the collection does not
 * cancel it.
 */
package com.calvovel.multicast.ui.activity;

import app.main.TemplateLoadContinuation;
import app.main.UpdateViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class AboutAppLoadCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Activity whose UpdateViewModel is read through viewModel.getValue() each time the body runs.
     */
    public final AboutAppActivity this$0;

    public AboutAppLoadCoroutine(AboutAppActivity aboutAppActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aboutAppActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The incoming kotlinx.coroutines.flow.FlowCollector value is not stored, because invokeSuspend does not use it.
        return new AboutAppLoadCoroutine(this.this$0, continuation);
    }

    /**
     * Builds a fresh instance for this call and runs its body straight away; the body never
     * suspends, so Unit is returned directly.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        AboutAppLoadCoroutine aboutAppLoadCoroutine = (AboutAppLoadCoroutine) this.create((kotlinx.coroutines.flow.FlowCollector) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        aboutAppLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        kotlin.ResultKt.throwOnFailure(object);
        int n = AboutAppActivity.DEFAULT_TIMEOUT;
        UpdateViewModel updateViewModel = (UpdateViewModel) this.this$0.viewModel.getValue();
        // TemplateLoadContinuation is given the view model and is passed to BuildersKt.launch along with
        // ViewModelKt.getViewModelScope(updateViewModel). invokeSuspend returns Unit right after this
        // call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(updateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplateLoadContinuation(updateViewModel, null));
        return Unit.INSTANCE;
    }
}
