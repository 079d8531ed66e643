/*
 * Builds a flow that waits on a callback source for the setup fragment, then runs the device
 * connection flow for each value it lets through. The source is given a 5000 ms limit, and errors
 * go to FlowCollectContinuation. Each value then passes DelayContinuation, and flatMapConcat hands
 * control to DeviceListFlowLambda with the same fragment, name and address. invoke returns the
 * assembled flow directly from invokeSuspend.
 */
package app.devicesetup;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class TimeoutWaitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String deviceName;
    public final String deviceAddress;
    public final ConfigureDeviceNetworkSuccessFragment fragment;

    public TimeoutWaitLambda(Continuation completion, ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, String str, String str2) {
        super(2, completion);
        this.fragment = configureDeviceNetworkSuccessFragment;
        this.deviceName = str;
        this.deviceAddress = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = this.fragment;
        return new TimeoutWaitLambda(completion, configureDeviceNetworkSuccessFragment, this.deviceName, this.deviceAddress);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TimeoutWaitLambda create = (TimeoutWaitLambda) create(obj, (Continuation) obj2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = this.fragment;
        configureDeviceNetworkSuccessFragment.getClass();
        Flow flow = FlowKt.callbackFlow(new ScanResultsReceiverRegistration(configureDeviceNetworkSuccessFragment, null));
        kotlin.time.Duration.Companion i = kotlin.time.Duration.Companion;
        // 5000L is passed as milliseconds, which is five seconds.
        Flow timedFlow = FlowOperatorsKt.timeoutMillis(flow, 5000L);
        Flow flow2 = FlowKt.onEach(FlowOperatorsKt.catchError(timedFlow, new FlowCollectContinuation(3, null, 0)), new DelayContinuation(2, null));
        // flatMapConcat waits for each inner flow to complete before starting the next, so at most
        // one connection flow runs at a time. DeviceListFlowLambda does not use the upstream value
        // itself.
        return FlowKt.flatMapConcat(flow2, new DeviceListFlowLambda(null, configureDeviceNetworkSuccessFragment, this.deviceName, this.deviceAddress));
    }
}
