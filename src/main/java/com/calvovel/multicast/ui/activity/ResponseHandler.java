package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * classId picks the handling. Only case 2 looks at the response; the other cases ignore it.
 */
public final class ResponseHandler implements Function1 {
    public final k7.t_2 scope;
    public final int classId;

    public ResponseHandler(k7.t_2 scope, int classId) {
        this.classId = classId;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonResp commonResp = (CommonResp) obj;
        switch (this.classId) {
            case 0:
                ((k7.s_2) this.scope).W(null);
                return Unit.INSTANCE;
            case 1:
                ((k7.s_2) this.scope).W(null);
                return Unit.INSTANCE;
            case 2:
                k7.t_2 target = this.scope;
                // A null response and an unsuccessful one are treated the same, and W gets a new
                // NullPointerException.
                if (commonResp == null || !commonResp.isSuccess()) {
                    ((k7.s_2) target).W(new NullPointerException());
                } else {
                    ((k7.s_2) target).c(commonResp);
                    ((k7.s_2) target).W(null);
                }
                return Unit.INSTANCE;
            default:
                ((k7.s_2) this.scope).W(null);
                return Unit.INSTANCE;
        }
    }
}
