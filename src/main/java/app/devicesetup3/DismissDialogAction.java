/*
 * A two-argument suspend lambda that ignores the NetworkEntry it receives. It calls assignNetwork
 * on the fragment with its target devices and a null second argument, then dismisses the
 * fragment's connect dialog. It finishes with Unit and never suspends.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import netstate.NetworkEntry;

public final class DismissDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConfigureFailedFragment fragment;

    public DismissDialogAction(ConfigureFailedFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DismissDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a NetworkEntry or the cast throws ClassCastException; create then
        // drops it, so only its type matters.
        return ((DismissDialogAction) this.create((NetworkEntry) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ConfigureFailedFragment fragment = this.fragment;
        // assignNetwork runs before the dismiss, so the dialog stays up until that call returns;
        // if the call throws, the dialog is not dismissed.
        fragment.assignNetwork(fragment.getTargetDevices(), null);
        CustomDialog dialog = (CustomDialog) fragment.connectDialog.getValue();
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
