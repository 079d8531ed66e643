package app.graphic;

import app.context.SuspendContinuation;

import com.calvovel.multicast.ui.features.main.IntPair;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import core.UnitValue;

import coroutines.SuspendBlock;

import functions.BindingApplier;

import intrinsics.CoroutineSingletons;

import net.ResultKt;

/**
 * On each IntPair it refreshes two adapter rows, the positions held in its width and height
 * fields.
 */
public final class PipSourceUpdateCoroutine extends SuspendBlock implements BindingApplier {
    public Object value;
    public final VideoSourceFragment fragment;

    public PipSourceUpdateCoroutine(VideoSourceFragment videoSourceFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = videoSourceFragment;
    }
    /**
     * Each create gets a new instance holding its own input value, so concurrent invocations never
     * share state.
     */
    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        PipSourceUpdateCoroutine pipSourceUpdateCoroutine = new PipSourceUpdateCoroutine(this.fragment, continuation);
        pipSourceUpdateCoroutine.value = obj;
        return pipSourceUpdateCoroutine;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once with no suspension point and always returns Unit.
        PipSourceUpdateCoroutine pipSourceUpdateCoroutine = (PipSourceUpdateCoroutine) create((IntPair) obj, (SuspendContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        pipSourceUpdateCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        IntPair intPair = (IntPair) this.value;
        // If both positions are equal, the same row is notified twice.
        this.fragment.adapter.notifyItemChanged(intPair.width);
        this.fragment.adapter.notifyItemChanged(intPair.height);
        return UnitValue.INSTANCE;
    }
}
