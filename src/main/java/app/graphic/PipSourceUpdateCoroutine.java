/*
 * Collector step that redraws, in the fragment's adapter, the two rows named by each emitted
 * IntPair. invoke builds a new instance holding the pair and runs its body at once. The body does
 * not suspend.
 */
package app.graphic;

import kotlin.coroutines.Continuation;

import com.calvovel.multicast.ui.features.main.IntPair;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class PipSourceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VideoSourceFragment fragment;

    public PipSourceUpdateCoroutine(VideoSourceFragment videoSourceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoSourceFragment;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PipSourceUpdateCoroutine pipSourceUpdateCoroutine = new PipSourceUpdateCoroutine(this.fragment, continuation);
        pipSourceUpdateCoroutine.value = obj;
        return pipSourceUpdateCoroutine;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an IntPair and the second a Continuation, or the casts throw.
        PipSourceUpdateCoroutine pipSourceUpdateCoroutine = (PipSourceUpdateCoroutine) create((IntPair) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        pipSourceUpdateCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        IntPair intPair = (IntPair) this.value;
        // Both positions are refreshed even if they are equal. For example, the pair (2, 5)
        // redraws rows 2 and 5, and positions are passed to the adapter unchanged.
        this.fragment.adapter.notifyItemChanged(intPair.first);
        this.fragment.adapter.notifyItemChanged(intPair.second);
        return Unit.INSTANCE;
    }
}
