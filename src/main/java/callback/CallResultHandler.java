package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of a camera setting sent from a seek bar (kind 11): the reply, or null when the
 * camera did not answer, is not used; the state mirror is updated by DeviceWrapper's
 * sent-message listener.
 */
public final class CallResultHandler implements Function1 {
    public final int kind;

    public CallResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
