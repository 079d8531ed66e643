package app.devicesetup;

import app.netstate.DeviceFlowMapper;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l7.l0_2;

/**
 * Builds the connect, map, toast, bind and dialog chain for one device. It returns the flow
 * without collecting it.
 */
public final class DeviceListFlowLambda extends SuspendLambda implements Function2 {
    public final String deviceName;
    public final String deviceAddress;

    public DeviceListFlowLambda(Continuation completion, ConfigureDeviceNetworkSuccessFragment fragment, String str, String str2) {
        super(2, completion);
        this.fragment = fragment;
        this.deviceName = str;
        this.deviceAddress = str2;
    }

    public final ConfigureDeviceNetworkSuccessFragment fragment;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = fragment;
        return new DeviceListFlowLambda(completion, configureDeviceNetworkSuccessFragment, deviceName, deviceAddress);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeviceListFlowLambda create = (DeviceListFlowLambda) create(obj, (Continuation) obj2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U3.b_2.A(obj);
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = fragment;
        // This throws NullPointerException if the fragment is null, before any stage is built.
        configureDeviceNetworkSuccessFragment.getClass();
        String deviceName = this.deviceName;
        // Stage order matters. First comes the connection flow, then DeviceFlowMapper runs on
        // p7.d_2.c, then the toast and BindNetworkContinuation. The loading dialog stage follows,
        // and DismissProgressLambda is attached last.
        l7.c_2 flow = l0_2.f(new NetworkConnectContinuation(null, configureDeviceNetworkSuccessFragment, deviceName, deviceAddress));
        l7.I_2 flow2 = new l7.I_2(flow, 0);
        p7.e_2 dispatcher = i7.B_2.a;
        l7.f_2 flow3 = l0_2.r(flow2, n7.m_2.a);
        l7.f_2 flow4 = l0_2.r(new DeviceFlowMapper(flow3, configureDeviceNetworkSuccessFragment, 1), p7.d_2.c);
        // The toast is formatted with deviceName, not deviceAddress.
        l7.B_2 flow5 = new l7.B_2(flow4, new ShowMessageLambda(configureDeviceNetworkSuccessFragment, deviceName, null, 0));
        l7.B_2 flow6 = new l7.B_2(new l7.B_2(flow5, new BindNetworkContinuation(configureDeviceNetworkSuccessFragment, null), 4), new ShowProgressLambda(configureDeviceNetworkSuccessFragment, null));
        return new l7.w_2(flow6, new DismissProgressLambda(configureDeviceNetworkSuccessFragment, null, 0));
    }
}
