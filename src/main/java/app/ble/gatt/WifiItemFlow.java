/*
 * A coroutine lambda that turns each DeviceSetupState it receives into a cold Flow built from
 * WifiItemConnectCoroutine for one fixed WifiItem. create makes a copy of the lambda and stores
 * the incoming state in value. invoke runs create and then invokeSuspend, which reads that state
 * back. It never suspends, and returns the Flow on its first run.
 */
package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.connectivity.ble.setup.WifiItemConnectCoroutine;

import kotlin.ResultKt;

public final class WifiItemFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiItem item;
    public Object value;

    public WifiItemFlow(WifiItem wifiItem, Continuation dialogDismissClickListener) {
        // Arity 2 matches Function2: the state plus the continuation.
        super(2, dialogDismissClickListener);
        this.item = wifiItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation dialogDismissClickListener) {
        WifiItemFlow wifiItemFlow = new WifiItemFlow(this.item, dialogDismissClickListener);
        // The argument is stored on the new copy, not on this instance, so each invocation works
        // with its own state.
        wifiItemFlow.value = obj;
        return wifiItemFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WifiItemFlow) create((DeviceSetupState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure. invoke passes Unit here, so this check
        // passes on that path.
        ResultKt.throwOnFailure(obj);
        DeviceSetupState deviceSetupState = (DeviceSetupState) this.value;
        // FlowKt.flow only wraps the block; nothing runs until the returned Flow is collected.
        // null is passed as the third constructor argument.
        return FlowKt.flow(new WifiItemConnectCoroutine(deviceSetupState, this.item, null));
    }
}
