package app.ble.gatt;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.BindingApplier;
import intrinsics.CoroutineSingletons;
import lang.UnitValue;
import net.ResultKt;
import app.netstate.FlowAdapter;

import java.util.ArrayList;

/**
 * Maps a scan result list to a kind-1 FlowAdapter over that list.
 */
public final class ScanResultsMapper extends SuspendLambda implements BindingApplier {
    public Object scanResults;

    public ScanResultsMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each call yields a new instance holding the given list, so concurrent runs do not overwrite
     * each other.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanResultsMapper scanResultsMapper = new ScanResultsMapper(2, continuation);
        scanResultsMapper.scanResults = obj;
        return scanResultsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanResultsMapper) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returns without suspending. The stored argument must be an ArrayList.
        return new FlowAdapter(1, (ArrayList) this.scanResults);
    }
}
