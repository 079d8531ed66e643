/*
 * Builds the flow for one device. The flow starts from a callback-based source, drops nulls, maps
 * values, and adds error, per-item, start and finish handlers that all act on one fragment. invoke
 * copies the lambda through create with a fresh continuation and returns the assembled flow
 * straight from invokeSuspend, which never suspends. The fragment, device name and address
 * captured at construction are shared by every stage, so all of them drive the same screen.
 */
package app.devicesetup;

import app.netstate.DeviceFlowMapper;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceListFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        kotlin.ResultKt.throwOnFailure(obj);
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = fragment;
        // getClass() throws a NullPointerException here if fragment is null, before any stage is
        // built.
        configureDeviceNetworkSuccessFragment.getClass();
        String deviceName = this.deviceName;
        // Stage order matters. First comes the connection flow, then DeviceFlowMapper runs on
        // Dispatchers.IO, then the toast and BindNetworkContinuation. The loading dialog stage follows,
        // and DismissProgressLambda is attached last.
        Flow flow = FlowKt.callbackFlow(new NetworkConnectContinuation(null, configureDeviceNetworkSuccessFragment, deviceName, deviceAddress));
        // filterNotNull drops any null the callback source sends, so DeviceFlowMapper only
        // receives non-null values.
        Flow flow2 = FlowKt.filterNotNull(flow);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Flow flow3 = FlowKt.flowOn(flow2, Dispatchers.getMain());
        Flow flow4 = FlowKt.flowOn(new DeviceFlowMapper(flow3, configureDeviceNetworkSuccessFragment, 1), Dispatchers.getIO());
        // The handler is ShowMessageLambda variant 0. It ignores the caught throwable and only
        // toasts a message built from the device name, because the address is never passed to it.
        Flow flow5 = FlowOperatorsKt.catchError(flow4, new ShowMessageLambda(configureDeviceNetworkSuccessFragment, deviceName, null, 0));
        Flow flow6 = FlowKt.onStart(FlowKt.onEach(flow5, new BindNetworkContinuation(configureDeviceNetworkSuccessFragment, null)), new ShowProgressLambda(configureDeviceNetworkSuccessFragment, null));
        // onCompletion runs DismissProgressLambda whether the flow ends normally, by error or by
        // cancellation, so the dialog opened in onStart is closed in each of these cases.
        return FlowKt.onCompletion(flow6, new DismissProgressLambda(configureDeviceNetworkSuccessFragment, null, 0));
    }
}
