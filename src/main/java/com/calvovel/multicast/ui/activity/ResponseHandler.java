/*
 * Callback that finishes a coroutine producer with a CommonResp. Ids 0, 1 and any id other than 2
 * close the channel normally and ignore the response; id 2 forwards a successful response before
 * closing.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;

public final class ResponseHandler implements Function1<Object, Unit> {
    public final kotlinx.coroutines.channels.ProducerScope scope;
    public final int classId;

    public ResponseHandler(kotlinx.coroutines.channels.ProducerScope scope, int classId) {
        this.classId = classId;
        this.scope = scope;
    }

    @Override
    public final Unit invoke(Object obj) {
        CommonResp commonResp = (CommonResp) obj;
        switch (this.classId) {
            case 0:
                ((kotlinx.coroutines.channels.ProducerScope) this.scope).close(null);
                return Unit.INSTANCE;
            case 1:
                ((kotlinx.coroutines.channels.ProducerScope) this.scope).close(null);
                return Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.channels.ProducerScope target = this.scope;
                // A null or unsuccessful response closes the channel with a NullPointerException
                // as the cause, so collectors see a failure instead of a normal, empty end.
                if (commonResp == null || !commonResp.isSuccess()) {
                    ((kotlinx.coroutines.channels.ProducerScope) target).close(new NullPointerException());
                } else {
                    // trySendBlocking blocks this thread until the value is accepted or the
                    // channel closes, so the close below comes only after the send.
                    ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) target), commonResp);
                    ((kotlinx.coroutines.channels.ProducerScope) target).close(null);
                }
                return Unit.INSTANCE;
            default:
                ((kotlinx.coroutines.channels.ProducerScope) this.scope).close(null);
                return Unit.INSTANCE;
        }
    }
}
