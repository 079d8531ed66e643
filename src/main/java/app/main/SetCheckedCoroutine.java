/*
 * Suspend lambda that sets the activity's secondCheckBox to each Boolean it receives, creating a
 * fresh instance for each value and running it at once.
 */
package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetCheckedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Copied from the Boolean in create. It is the only input to setChecked.
     */
    public boolean checked;

    public SetCheckedCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetCheckedCoroutine setCheckedCoroutine = new SetCheckedCoroutine(this.activity, completion);
        setCheckedCoroutine.checked = ((Boolean) obj).booleanValue();
        return setCheckedCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The checkbox follows the emitted value directly, so an emitted false unchecks it
        // whatever its current state.
        boolean z = this.checked;
        int i = MainActivity.DEFAULT_STATE;
        ((ActivityMainBinding) this.activity.getBinding()).secondCheckBox.setChecked(z);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The unboxing on the previous line rejects a null or non-Boolean argument with an
        // exception before create runs.
        SetCheckedCoroutine setCheckedCoroutine =
                (SetCheckedCoroutine) create((Boolean) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        setCheckedCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
