package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import java.util.List;

import l7.l0_2;
import app.netstate.DeviceFlowMapper;

/**
 * Builds the flow for a failed configuration run from the fragment, SSID and password it was
 * created with. Each create call copies all three into a new instance.
 */
public final class ConfigureFailedSetupFlow extends Q6.h_2 implements X6.p_2 {

    public final ConfigureFailedFragment fragment;
    public final String ssid;
    public final String password;

    public ConfigureFailedSetupFlow(O6.f_2 continuation,
                                    ConfigureFailedFragment fragment,
                                    String ssid,
                                    String password) {
        super(2, continuation);
        this.fragment = fragment;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public final O6.f_2 create(Object value, O6.f_2 continuation) {
        return new ConfigureFailedSetupFlow(continuation, this.fragment, this.ssid, this.password);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value must be a List, or the cast throws ClassCastException. Its contents
        // are never read.
        return ((ConfigureFailedSetupFlow) this.create((List) value, (O6.f_2) continuation)).invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 singleton = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        ConfigureFailedFragment fragment = this.fragment;
        // Throws NullPointerException when fragment is null, so no flow is built without a
        // fragment.
        fragment.getClass();

        // Only the network request receives the password. The toast sender below gets the SSID
        // alone.
        l7.c_2 suspendFlow = l0_2.f(new RequestWifiNetwork(null, fragment, this.ssid, this.password));
        l7.I_2 upstream = new l7.I_2(suspendFlow, 0);
        p7.e_2 dispatcher = i7.B_2.a;
        l7.f_2 collector = l0_2.r(upstream, n7.m_2.a);
        l7.f_2 collector2 = l0_2.r(new DeviceFlowMapper(collector, fragment, 4), p7.d_2.c);
        ConfigureFailedToastSender toastSender = new ConfigureFailedToastSender(fragment, this.ssid, null, 0);
        l7.B_2 zipped = new l7.B_2(collector2, toastSender);
        BindNetworkAndDismiss bindNetwork = new BindNetworkAndDismiss(fragment, null);
        l7.B_2 zipped1 = new l7.B_2(zipped, bindNetwork, 4);
        ConfigureFailedShowDialogJob showDialog = new ConfigureFailedShowDialogJob(fragment, null);
        l7.B_2 zipped2 = new l7.B_2(showDialog, zipped1);
        ConfigureFailedDismissJob dismissJob = new ConfigureFailedDismissJob(fragment, null, 0);
        return new l7.w_2(zipped2, dismissJob);
    }
}
