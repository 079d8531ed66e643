package app.devicesetup3;

import java.util.List;

import app.netstate.FlowAdapter;

public final class ListToItemsMapper extends Q6.h_2 implements X6.p_2 {

    public Object items;

    @Override
    public final O6.f_2 create(Object value, O6.f_2 continuation) {
        // Each call gets a fresh mapper holding that call's value, so separate calls never share
        // items.
        ListToItemsMapper mapper = new ListToItemsMapper(2, continuation);
        mapper.items = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ListToItemsMapper) this.create((List) value, (O6.f_2) continuation))
                .invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 singleton = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        List list = (List) this.items;
        // Any List is accepted, an empty one included, and is passed as given to FlowAdapter with
        // first argument 1.
        return new FlowAdapter(1, list);
    }

    public ListToItemsMapper(int arity, O6.f_2 continuation) {
        super(arity, continuation);
    }
}
