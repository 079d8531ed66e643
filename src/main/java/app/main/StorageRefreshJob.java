package app.main;

import app.context.Continuation;
import app.core.UnitValue;
import app.coroutines.SuspendLambda;
import app.functions.BindingApplier;
import app.intrinsics.CoroutineSingletons;
import app.lazy.LazyDeviceServices;
import app.scope.CoroutineScope;
import net.ResultKt;

/**
 * Coroutine body that returns the firmware service's device info from its data source. It has no
 * suspension point, so the value is returned directly.
 */
public final class StorageRefreshJob extends SuspendLambda implements BindingApplier {
    public StorageRefreshJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Always arity 2, whatever arity this instance was built with.
        return new StorageRefreshJob(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StorageRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return LazyDeviceServices.getFirmwareService().getDataSource().getDeviceInfo();
    }
}
