/*
 * Turns each List it receives into a FlowAdapter built from the constant 1 and that list. invoke
 * casts its first argument and hands it to create, which returns a fresh copy holding the list.
 * invokeSuspend on that copy wraps the list, so the receiver itself never stores one and can be
 * reused.
 */
package app.ble.gatt;

import app.netstate.FlowAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    /**
     * depth is passed to SuspendLambda as the arity; create always uses 2.
     */
    public ListMapper(int depth, Continuation completion) {
        super(depth, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        ListMapper mapper = new ListMapper(2, completion);
        mapper.list = obj;
        return mapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any List implementation passes this cast; other types throw ClassCastException.
        return ((ListMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final List list = (List) this.list;
        return new FlowAdapter(1, list);
    }
}
