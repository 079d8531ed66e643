package app.ble.gatt;

import continuation.Continuation;
import coroutines.SuspendLambda;
import flow.SafeFlow;
import functions.BindingApplier;
import intrinsics.CoroutineSingletons;
import lang.UnitValue;
import net.ResultKt;
import app.netstate.FlowAdapter;

/**
 * A connected setup state passes through as a kind-2 FlowAdapter. Any other state gets a SafeFlow
 * that runs SuspendFlagSetter on it.
 */
public final class RequestFlowLambda extends SuspendLambda implements BindingApplier {
    public Object request;

    public RequestFlowLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RequestFlowLambda requestFlowLambda = new RequestFlowLambda(2, continuation);
        requestFlowLambda.request = obj;
        return requestFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestFlowLambda) create((DeviceSetupState) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceSetupState deviceSetupState = (DeviceSetupState) this.request;
        // Completes without suspending. The result depends only on the connected flag.
        return deviceSetupState.connected ? new FlowAdapter(2, deviceSetupState) : new SafeFlow(new SuspendFlagSetter(deviceSetupState, null));
    }
}
