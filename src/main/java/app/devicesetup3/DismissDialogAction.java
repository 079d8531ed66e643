package app.devicesetup3;

import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import netstate.ConnectResult;

/**
 * Runs once per ConnectResult. The result itself is not read; the cast in invoke only checks its
 * type.
 */
public final class DismissDialogAction extends Q6.h_2 implements X6.p_2 {

    public final ConfigureFailedFragment fragment;

    public DismissDialogAction(ConfigureFailedFragment fragment, O6.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final O6.f_2 create(Object value, O6.f_2 continuation) {
        return new DismissDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DismissDialogAction) this.create((ConnectResult) value, (O6.f_2) continuation))
                .invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 singleton = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        ConfigureFailedFragment fragment = this.fragment;
        // assignNetwork is called before the dialog is dismissed. Keep this order if the dialog
        // should stay visible until the call returns.
        fragment.assignNetwork(fragment.getTargetDevices(), null);
        CustomDialog dialog = (CustomDialog) fragment.connectDialog.getValue();
        dialog.dismiss();
        return K6.o_2.a;
    }
}
