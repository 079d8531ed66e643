package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

/**
 * Shows the fragment's loading dialog. The value it is invoked with must be an l7.g_2 but is never
 * read.
 */
public final class ShowConfigureFailedDialog extends Q6.h_2 implements X6.p_2 {

    public final ConfigureFailedFragment fragment;

    public ShowConfigureFailedDialog(ConfigureFailedFragment fragment,
                                     O6.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final O6.f_2 create(Object value, O6.f_2 continuation) {
        return new ShowConfigureFailedDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowConfigureFailedDialog) this.create((l7.g_2) value, (O6.f_2) continuation))
                .invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 singleton = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        // Showing the dialog is the only effect, and the unit value is returned.
        this.fragment.getLoadingDialog().show();
        return K6.o_2.a;
    }
}
