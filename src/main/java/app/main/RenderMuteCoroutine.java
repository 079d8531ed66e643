/*
 * Suspend lambda that forwards each Boolean it receives to SourcesManager.setRenderMute. It holds
 * no activity and keeps nothing between calls, since each value gets a fresh instance.
 */
package app.main;

import com.calvovel.multicast.ui.jni.SourcesManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RenderMuteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the Boolean argument and passed unchanged to setRenderMute.
     */
    public boolean muted;

    /**
     * Unlike the other lambdas in this package, the arity is a parameter. create always passes 2
     * to match Function2.
     */
    public RenderMuteCoroutine(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RenderMuteCoroutine renderMuteCoroutine = new RenderMuteCoroutine(2, completion);
        renderMuteCoroutine.muted = ((Boolean) obj).booleanValue();
        return renderMuteCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SourcesManager.INSTANCE.setRenderMute(this.muted);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The discarded unboxing above only rejects a null or non-Boolean argument before a new
        // instance is built.
        RenderMuteCoroutine renderMuteCoroutine =
                (RenderMuteCoroutine) create((Boolean) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        renderMuteCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
