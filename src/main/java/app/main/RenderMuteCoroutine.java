package app.main;

import com.calvovel.multicast.ui.jni.SourcesManager;

import context.Completion;
import coroutines.SuspendLambda;
import function.BindingApplier;
import intrinsics.CoroutineSingletons;
import net.ResultKt;
import values.UnitValue;

/**
 * Passes each emitted Boolean to SourcesManager as the render mute flag. Unlike the other steps,
 * it holds no activity.
 */
public final class RenderMuteCoroutine extends SuspendLambda implements BindingApplier {
    public boolean muted;

    public RenderMuteCoroutine(int i, Completion completion) {
        super(i, completion);
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        // Arity 2 is fixed here whatever value the current instance was built with.
        RenderMuteCoroutine renderMuteCoroutine = new RenderMuteCoroutine(2, completion);
        renderMuteCoroutine.muted = ((Boolean) obj).booleanValue();
        return renderMuteCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SourcesManager.INSTANCE.setRenderMute(this.muted);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        RenderMuteCoroutine renderMuteCoroutine =
                (RenderMuteCoroutine) create((Boolean) obj, (Completion) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        renderMuteCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
