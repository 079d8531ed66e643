/*
 * Builds a chain of flows from the scanner's device flow and collects it into the given Signal.
 * Each emitted ArrayList is flattened in order through ScanResultsMapper. Each item is mapped by
 * RequestFlowLambda, with up to the default concurrency of inner flows merged. The merged output
 * is flattened in order through BleSetupStateLambda.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.BleSetupStateLambda;

import concurrent.Signal;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import app.netstate.FlowAdapter;
import kotlinx.coroutines.flow.FlowKt;

public final class ScanFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final BleSetupManager scanner;
    /**
     * 0 before collecting and 1 once collect has been started. A resume at 1 just returns Unit.
     */
    int label;

    public ScanFlowLambda(BleSetupManager bleSetupManager, Continuation continuation) {
        super(2, continuation);
        this.scanner = bleSetupManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanFlowLambda scanFlowLambda = new ScanFlowLambda(this.scanner, continuation);
        scanFlowLambda.result = obj;
        return scanFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanFlowLambda) create((Signal) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Resumption after a suspended collect finishes ends here.
        if (this.label == 1) {
            return Unit.INSTANCE;
        }
        // Any other label means resume was called before invoke.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before collect, so a resume after the collect suspends takes the branch for label 1.
        this.label = 1;
        Signal signal = (Signal) this.result;
        // flatMapConcat keeps lists and their items in order, but flatMapMerge runs several
        // RequestFlowLambda flows at once, so output from different devices may interleave.
        return FlowKt.flatMapConcat(FlowKt.flatMapMerge(FlowKt.flatMapConcat(new FlowAdapter(2, this.scanner.devices), new ScanResultsMapper(2, null)), FlowKt.getDEFAULT_CONCURRENCY(), new RequestFlowLambda(2, null)), new BleSetupStateLambda(2, null)).collect(signal, this);
    }
}
