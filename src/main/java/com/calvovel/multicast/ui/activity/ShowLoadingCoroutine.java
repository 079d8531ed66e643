/*
 * A suspend lambda for ImageAdjustmentsActivity that shows the CustomLoadingDialog held in the
 * activity's viewModel field and completes without suspending. create makes a fresh instance bound
 * to the same activity. invoke runs it at once and always returns Unit, whatever invokeSuspend
 * produces.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageAdjustmentsActivity activity;

    public ShowLoadingCoroutine(ImageAdjustmentsActivity imageAdjustmentsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imageAdjustmentsActivity;
    }

    // ── 创建 SuspendLambda 实例：为协程生成新的对象 ──
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowLoadingCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a FlowCollector or this cast throws; after that it is not
        // used.
        ShowLoadingCoroutine coroutine = (ShowLoadingCoroutine) create((kotlinx.coroutines.flow.FlowCollector) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // ── 显示加载弹窗 ──
    @Override
    public final Object invokeSuspend(Object that) {
        CoroutineSingletons thisCollector = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(that);
        ((CustomLoadingDialog) activity.viewModel.getValue()).show();
        return Unit.INSTANCE;
    }

}
