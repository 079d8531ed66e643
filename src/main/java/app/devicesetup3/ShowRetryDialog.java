package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

/**
 * Shows the fragment's loading dialog. The l7.g_2 value it is invoked with is only type-checked by
 * the cast in invoke.
 */
public final class ShowRetryDialog extends Q6.h_2 implements X6.p_2 {

    public final ConfigureFailedFragment fragment;

    public ShowRetryDialog(ConfigureFailedFragment fragment, O6.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final O6.f_2 create(Object value, O6.f_2 continuation) {
        return new ShowRetryDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowRetryDialog) this.create((l7.g_2) value, (O6.f_2) continuation))
                .invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 singleton = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        this.fragment.getLoadingDialog().show();
        return K6.o_2.a;
    }
}
