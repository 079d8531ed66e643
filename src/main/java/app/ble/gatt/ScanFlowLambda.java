package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.BleSetupStateLambda;

import concurrent.Signal;
import continuation.Continuation;
import coroutines.SuspendLambda;
import flow.FlowBuilders;
import functions.BindingApplier;
import intrinsics.CoroutineSingletons;
import lang.UnitValue;
import net.ResultKt;
import app.netstate.FlowAdapter;

/**
 * Builds the device-state pipeline for one scanner and collects it into the given signal.
 */
public final class ScanFlowLambda extends SuspendLambda implements BindingApplier {
    public Object result;
    public final BleSetupManager scanner;

    public ScanFlowLambda(BleSetupManager bleSetupManager, Continuation continuation) {
        super(2, continuation);
        this.scanner = bleSetupManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance reuses the same scanner and stores the new argument.
        ScanFlowLambda scanFlowLambda = new ScanFlowLambda(this.scanner, continuation);
        scanFlowLambda.result = obj;
        return scanFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanFlowLambda) create((Signal) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Signal signal = (Signal) this.result;
        // Steps, innermost first: wrap scanner.devices, map each list with ScanResultsMapper, pass
        // states through RequestFlowLambda, map them with BleSetupStateLambda, then collect into
        // the signal.
        return FlowBuilders.collectInto(FlowBuilders.mapFlow(new BleSetupStateLambda(2, null), FlowBuilders.filterFlow(new RequestFlowLambda(2, null), FlowBuilders.mapFlow(new ScanResultsMapper(2, null), new FlowAdapter(2, this.scanner.devices)))), signal);
    }
}
