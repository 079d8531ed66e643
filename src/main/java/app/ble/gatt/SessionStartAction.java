/*
 * For each DeviceSetupState passed in, returns a cold flow whose body is a SessionStartCoroutine
 * bound to that session. invoke casts its argument and hands it to create, which makes a new
 * instance holding the session. invokeSuspend on that copy builds the flow, so the receiver keeps
 * no session and can be invoked repeatedly.
 */
package app.ble.gatt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda taking one DeviceSetupState and returning an kotlinx.coroutines.flow.Flow that wraps a
 * SessionStartCoroutine for that session.
 */
public final class SessionStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the constructed instance; set only on copies returned by create.
     */
    public Object session;
    /**
     * depth is the arity passed to SuspendLambda; create always uses 2.
     */
    public SessionStartAction(int depth, Continuation completion) {
        super(depth, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        SessionStartAction action = new SessionStartAction(2, completion);
        action.session = obj;
        return action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionStartAction) create((DeviceSetupState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final DeviceSetupState session = (DeviceSetupState) this.session;
        // FlowKt.flow only wraps the block, so the SessionStartCoroutine runs each time the flow
        // is collected.
        return FlowKt.flow(new SessionStartCoroutine(session, null));
    }
}
