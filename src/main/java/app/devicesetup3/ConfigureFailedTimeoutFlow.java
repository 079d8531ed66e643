package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import app.devicesetup.FlowCollectContinuation;

import l7.g0_2;
import l7.l0_2;

/**
 * Scans first, then hands over to a new ConfigureFailedSetupFlow carrying the same fragment, SSID
 * and password.
 */
public final class ConfigureFailedTimeoutFlow extends Q6.h_2 implements X6.p_2 {

    public final ConfigureFailedFragment fragment;
    public final String ssid;
    public final String password;

    public ConfigureFailedTimeoutFlow(O6.f_2 continuation,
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
        return new ConfigureFailedTimeoutFlow(continuation, this.fragment, this.ssid, this.password);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a K6.o_2 or the cast throws. It is otherwise ignored.
        return ((ConfigureFailedTimeoutFlow) this.create((K6.o_2) value, (O6.f_2) continuation))
                .invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 singleton = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        ConfigureFailedFragment fragment = this.fragment;
        fragment.getClass();

        l7.c_2 suspendFlow = l0_2.f(new WifiScanJob(fragment, null));
        int marker = h7.a_2.c;
        // The scan flow is paired with a span of 5000 milliseconds, that is 5 seconds.
        g0_2 timedFlow = l0_2.w(suspendFlow, com.bumptech.glide.c_2.D(5000, h7.c_2.MILLISECONDS));
        FlowCollectContinuation collectContinuation = new FlowCollectContinuation(3, null, 1);
        l7.B_2 zipped = new l7.B_2(timedFlow, collectContinuation);
        ShortDelay shortDelay = new ShortDelay(2, null);
        l7.B_2 zipped1 = new l7.B_2(zipped, shortDelay, 4);

        // A new setup flow is built on every run, holding this run's SSID and password.
        ConfigureFailedSetupFlow setupFlow = new ConfigureFailedSetupFlow(
                null, fragment, this.ssid, this.password);

        return l0_2.p(setupFlow, zipped1);
    }
}
