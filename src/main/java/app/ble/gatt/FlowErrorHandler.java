package app.ble.gatt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FlowErrorHandler extends SuspendLambda implements Function3 {
    public FlowErrorHandler(int depth, Continuation completion) {
        super(depth, completion);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l7.g_2 flowCollector = (l7.g_2) obj;
        Throwable th = (Throwable) obj2;
        FlowErrorHandler flowErrorHandler = new FlowErrorHandler(3, (Continuation) obj3);
        Unit unitValue = Unit.INSTANCE;
        flowErrorHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        U3.b_2.A(obj);
        return Unit.INSTANCE;
    }
}
