/*
 * Routes each kotlin.Pair it receives either to a FlowAdapter or to a new setup flow. A Pair with
 * a non-null second element is handed on whole. Otherwise its first element is taken as the
 * DeviceSetupState, and a WifiItemSetupCoroutine flow is built from it, the WifiItem and the
 * ObjectRef given at construction. create copies both into every new instance, so all calls share
 * the same item and holder.
 */
package app.ble.gatt;

import app.netstate.FlowAdapter;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.connectivity.ble.setup.WifiItemSetupCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda that either forwards a kotlin.Pair unchanged or starts a WifiItemSetupCoroutine for
 * the session it holds.
 */
public final class WifiProvisionFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiItem item;
    /**
     * The same ObjectRef goes to every copy made by create and to each WifiItemSetupCoroutine
     * built here, so a value stored in its element is visible to all of them.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef wifiFlow;
    /**
     * Null on the constructed instance; holds the received Pair on copies from create.
     */
    public Object value;
    public WifiProvisionFlow(WifiItem wifiItem, kotlin.jvm.internal.Ref.ObjectRef holder, Continuation completion) {
        super(2, completion);
        this.item = wifiItem;
        this.wifiFlow = holder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        WifiProvisionFlow flow = new WifiProvisionFlow(this.item, this.wifiFlow, completion);
        flow.value = obj;
        return flow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than a kotlin.Pair throws ClassCastException here.
        return ((WifiProvisionFlow) create((kotlin.Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Pair deviceResult = (kotlin.Pair) this.value;
        // When b is non-null, the whole kotlin.Pair goes into a FlowAdapter and no setup coroutine
        // starts.
        if (deviceResult.getSecond() != null) {
            return new FlowAdapter(2, deviceResult);
        }
        // Reached only when the second element is null. For example, Pair(s, null) builds a setup
        // flow for s, while Pair(s, x) with x non-null returns FlowAdapter(2, pair) above.
        final DeviceSetupState session = (DeviceSetupState) deviceResult.getFirst();
        // The returned flow is cold, so the WifiItemSetupCoroutine runs only when the flow is
        // collected.
        return FlowKt.flow(new WifiItemSetupCoroutine(session, this.item, this.wifiFlow, null));
    }
}
