package app.main;

import androidx.lifecycle.ViewModelKt;

import com.calvovel.multicast.MainActivity;

import concurrent.Concurrency;
import context.Completion;
import coroutines.SuspendLambda;
import flow.FlowCollector2;
import function.BindingApplier;
import intrinsics.CoroutineSingletons;
import net.ResultKt;
import values.UnitValue;

/**
 * Ignores the emitted value and starts template loading on the view model's scope. The load is
 * tied to the view model's lifetime rather than to this collector's.
 */
public final class CollectStateCoroutine extends SuspendLambda implements BindingApplier {
    public final MainActivity activity;

    public CollectStateCoroutine(MainActivity mainActivity, Completion completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        // The emitted value is not kept. Each call gets a fresh instance.
        return new CollectStateCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectStateCoroutine) create((FlowCollector2) obj, (Completion) obj2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = MainActivity.DEFAULT_STATE;
        UpdateViewModel updateViewModel = (UpdateViewModel) this.activity.deviceViewModel.getValue();
        // Returns right after launching and does not wait for the load to finish.
        Concurrency.launch(ViewModelKt.getViewModelScope(updateViewModel), null, null,
                new TemplateLoadContinuation(updateViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
