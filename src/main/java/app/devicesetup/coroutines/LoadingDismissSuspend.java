/*
 * Coroutine block taking two arguments whose only effect is calling scanDevicesOnIo on the
 * activity's view model; the list argument is ignored.
 */
package app.devicesetup.coroutines;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import java.util.List;

public final class LoadingDismissSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DeviceSetupActivity activity;

    public LoadingDismissSuspend(DeviceSetupActivity deviceSetupActivity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = deviceSetupActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LoadingDismissSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries between runs; a
        // non-List first argument fails the cast.
        return ((LoadingDismissSuspend) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before the scan starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // The block never suspends, so it returns Unit directly after this call.
        this.activity.getViewModel().scanDevicesOnIo();
        return kotlin.Unit.INSTANCE;
    }
}
