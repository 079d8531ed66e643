package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;

import context.Completion;
import coroutines.SuspendLambda;
import function.BindingApplier;
import intrinsics.CoroutineSingletons;
import net.ResultKt;
import values.UnitValue;

/**
 * Copies each emitted Boolean onto the second checkbox.
 */
public final class SetCheckedCoroutine extends SuspendLambda implements BindingApplier {
    public final MainActivity activity;
    public boolean checked;

    public SetCheckedCoroutine(MainActivity mainActivity, Completion completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        SetCheckedCoroutine setCheckedCoroutine = new SetCheckedCoroutine(this.activity, completion);
        // Unboxing a null Boolean throws NullPointerException, so emissions must be non-null.
        setCheckedCoroutine.checked = ((Boolean) obj).booleanValue();
        return setCheckedCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.checked;
        int i = MainActivity.DEFAULT_STATE;
        ((ActivityMainBinding) this.activity.getBinding()).secondCheckBox.setChecked(z);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        SetCheckedCoroutine setCheckedCoroutine =
                (SetCheckedCoroutine) create((Boolean) obj, (Completion) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        setCheckedCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
