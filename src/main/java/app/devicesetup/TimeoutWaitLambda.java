package app.devicesetup;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;
import l7.l0_2;

/**
 * Waits on the scan-results flow with a 5000 ms duration, then hands off to DeviceListFlowLambda
 * for the same device.
 */
public final class TimeoutWaitLambda extends SuspendLambda implements Function2 {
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
        U3.b_2.A(obj);
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = this.fragment;
        // Fails with NullPointerException on a null fragment before the receiver flow is created.
        configureDeviceNetworkSuccessFragment.getClass();
        l7.c_2 flow = l0_2.f(new ScanResultsReceiverRegistration(configureDeviceNetworkSuccessFragment, null));
        int i = h7.a_2.c;
        // 5000 with MILLISECONDS is five seconds.
        l7.g0_2 timedFlow = l0_2.w(flow, com.bumptech.glide.c_2.D(5000, DurationUnit.MILLISECONDS));
        l7.B_2 flow2 = new l7.B_2(new l7.B_2(timedFlow, new FlowCollectContinuation(3, null, 0)), new DelayContinuation(2, null), 4);
        // deviceName and deviceAddress are captured at creation and passed unchanged into the
        // device-list stage.
        return l0_2.p(new DeviceListFlowLambda(null, configureDeviceNetworkSuccessFragment, this.deviceName, this.deviceAddress), flow2);
    }
}
