/*
 * A two-argument suspend lambda that maps a List to a new FlowAdapter built with 1 and that list,
 * returning it without suspending. create stores the value in a fresh instance's items field, and
 * invokeSuspend reads it back from there.
 */
package app.devicesetup3;

import java.util.List;

import app.netstate.FlowAdapter;

public final class ListToItemsMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object items;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ListToItemsMapper mapper = new ListToItemsMapper(2, continuation);
        mapper.items = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a List or the cast throws ClassCastException; a null value passes the
        // cast and ends up in the adapter.
        return ((ListToItemsMapper) this.create((List) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        return new FlowAdapter(1, list);
    }

    public ListToItemsMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
