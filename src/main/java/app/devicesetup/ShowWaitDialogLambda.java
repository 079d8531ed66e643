/*
 * Shows the setup fragment's loading dialog as a two-argument suspend callback that finishes
 * without suspending. create ignores its first argument and binds a copy holding the same fragment
 * to the given continuation. invoke runs that copy's invokeSuspend immediately and returns Unit
 * rather than COROUTINE_SUSPENDED, so callers continue only after show() has been called.
 */
package app.devicesetup;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowWaitDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureDeviceNetworkSuccessFragment fragment;

    public ShowWaitDialogLambda(ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, Continuation completion) {
        super(2, completion);
        this.fragment = configureDeviceNetworkSuccessFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowWaitDialogLambda(this.fragment, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowWaitDialogLambda showWaitDialogLambda = (ShowWaitDialogLambda) create(obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        showWaitDialogLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure only throws if the lambda is resumed with a failed Result; invoke passes
        // Unit, so that path is not taken there.
        kotlin.ResultKt.throwOnFailure(obj);
        this.fragment.getLoadingDialog().show();
        return Unit.INSTANCE;
    }
}
