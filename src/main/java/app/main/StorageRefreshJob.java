/*
 * Coroutine body that asks the firmware service from LazyDeviceServices for a version and returns
 * that value as its result; the call is a plain one, so the body never suspends.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lazy.LazyDeviceServices;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StorageRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public StorageRefreshJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores its argument and always builds a fresh instance with arity 2, so each run starts
        // from clean state.
        return new StorageRefreshJob(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs it at once with Unit as the resume value.
        return ((StorageRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        return LazyDeviceServices.getFirmwareService().getMc2FirmwareVersion();
    }
}
