/*
 * A two-argument suspend lambda for ImageAdjustmentsActivity. Without suspending, its body returns
 * a callbackFlow built from a ConnectDeviceCoroutine bound to the same activity. create copies the
 * activity into a fresh instance for each continuation. invoke runs that copy's invokeSuspend with
 * Unit and ignores its first argument.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class ImageAdjustmentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageAdjustmentsActivity activity;

    public ImageAdjustmentsCoroutine(ImageAdjustmentsActivity imageAdjustmentsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imageAdjustmentsActivity;
    }

    // ── 创建 SuspendLambda 实例：为协程生成新的对象 ──
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageAdjustmentsCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ImageAdjustmentsCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // ── 以 ConnectDeviceCoroutine 构建并返回结果 ──
    @Override
    public final Object invokeSuspend(Object that) {
        CoroutineSingletons thisCollector = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure(that);
        // The flow is only built here; callbackFlow is cold, so the ConnectDeviceCoroutine block
        // runs only when the returned flow is collected.
        return FlowKt.callbackFlow(new ConnectDeviceCoroutine(activity, null));
    }

}
