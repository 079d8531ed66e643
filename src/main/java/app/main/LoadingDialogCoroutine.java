/*
 * Suspend lambda that takes a Boolean and shows or dismisses the activity's CustomLoadingDialog to
 * match. invoke builds a fresh instance carrying the flag and runs its body at once, so each value
 * is handled on its own and nothing suspends.
 */
package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Copied from the Boolean passed to create. true shows the dialog and false dismisses it.
     */
    public boolean visible;

    public LoadingDialogCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LoadingDialogCoroutine loadingDialogCoroutine =
                new LoadingDialogCoroutine(this.activity, completion);
        // Unboxing throws NullPointerException for a null and ClassCastException for a non-Boolean
        // argument.
        loadingDialogCoroutine.visible = ((Boolean) obj).booleanValue();
        return loadingDialogCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        MainActivity mainActivity = this.activity;
        if (z) {
            // lazyLoadingDialog.getValue() creates the dialog on first access, so even a first
            // dismiss creates it.
            int i = MainActivity.DEFAULT_STATE;
            ((CustomLoadingDialog) mainActivity.lazyLoadingDialog.getValue()).show();
        } else {
            int i2 = MainActivity.DEFAULT_STATE;
            ((CustomLoadingDialog) mainActivity.lazyLoadingDialog.getValue()).dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The discarded unboxing just above only rejects a null or non-Boolean argument before
        // create runs.
        LoadingDialogCoroutine loadingDialogCoroutine =
                (LoadingDialogCoroutine) create((Boolean) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        loadingDialogCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
