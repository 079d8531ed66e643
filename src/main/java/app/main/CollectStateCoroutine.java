/*
 * A suspend lambda, run with a flow collector, that gets the activity's UpdateViewModel from
 * deviceViewModel and launches a TemplateLoadContinuation in that view model's scope. It returns
 * Unit without waiting for the launched job, so that work runs under the view model's scope and
 * not the caller's.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;

import com.calvovel.multicast.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CollectStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    /**
     * Arity 2 matches Function2. The activity is kept so that create can copy it into each fresh
     * instance.
     */
    public CollectStateCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CollectStateCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs its body at once with Unit.
        return ((CollectStateCoroutine) create((FlowCollector) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. The body has no suspending call, so it
        // finishes on its first entry.
        ResultKt.throwOnFailure(obj);
        int i = MainActivity.DEFAULT_STATE;
        UpdateViewModel updateViewModel = (UpdateViewModel) this.activity.deviceViewModel.getValue();
        // EmptyCoroutineContext adds nothing, so the job uses viewModelScope's dispatcher and is
        // cancelled when the view model is cleared, not when this collector ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(updateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TemplateLoadContinuation(updateViewModel, null));
        return Unit.INSTANCE;
    }
}
