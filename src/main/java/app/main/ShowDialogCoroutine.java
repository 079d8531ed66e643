/*
 * Suspend lambda that takes an AppUpdateState and, when gAppInfo or serverAppInfo reports
 * isUpdatable, builds and shows an alert dialog with a title, a message and two buttons. The
 * positive button runs MainCallbacks with code 6 on the activity and the negative button runs
 * ActionFunction(7). When neither flag is set, nothing is shown.
 */
package app.main;

import com.calvovel.multicast.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.dialog.AlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.popup.ActionFunction;
import kotlin.Unit;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * The AppUpdateState passed to create, cast in invokeSuspend.
     */
    public Object state;

    public ShowDialogCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ShowDialogCoroutine showDialogCoroutine =
                new ShowDialogCoroutine(this.activity, completion);
        showDialogCoroutine.state = obj;
        return showDialogCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppUpdateState appUpdateState = (AppUpdateState) this.state;
        int i = MainActivity.DEFAULT_STATE;
        MainActivity mainActivity = this.activity;
        // getClass() here only acts as a null check on the activity.
        mainActivity.getClass();
        AppUpdateInfo appUpdateInfo = appUpdateState.appUpdateInfo;
        // gAppInfo is checked first and short-circuits. serverAppInfo is read only when gAppInfo
        // is not updatable, so that path needs a non-null serverAppInfo even though
        // AppUpdateInfo's constructor does not check it.
        if (appUpdateInfo.gAppInfo.isUpdatable || appUpdateInfo.serverAppInfo.isUpdatable) {
            // All text and both listeners are set on the builder before build(). show() is called
            // on the result, and a new dialog is built for each qualifying state.
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivity);
            alertDialogBuilder.title = mainActivity.getString(2131886489);
            alertDialogBuilder.message =
                    mainActivity.getString(2131886490);
            alertDialogBuilder.positiveText = mainActivity.getString(2131886492);
            alertDialogBuilder.negativeText = mainActivity.getString(2131886491);
            alertDialogBuilder.positiveListener = new MainCallbacks(mainActivity, 6);
            alertDialogBuilder.negativeListener = new ActionFunction(7);
            alertDialogBuilder.build().show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppUpdateState appUpdateState = (AppUpdateState) obj;
        Continuation completion = (Continuation) obj2;
        // Each state gets its own instance, so a dialog can appear once for every updatable state
        // emitted.
        ShowDialogCoroutine showDialogCoroutine = (ShowDialogCoroutine) create(appUpdateState, completion);
        Unit unitValue = Unit.INSTANCE;
        showDialogCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
