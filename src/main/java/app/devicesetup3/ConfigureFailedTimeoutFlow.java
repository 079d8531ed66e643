/*
 * Builds, without suspending, a Flow that first runs WifiScanJob as a callback flow on the
 * fragment, bounded by FlowOperatorsKt.timeoutMillis with 5000, with errors handed to a
 * FlowCollectContinuation and each value passed to ShortDelay. Every value that gets through is
 * turned into a ConfigureFailedSetupFlow with the same fragment, ssid and password. flatMapConcat
 * collects those inner flows one at a time, so a second setup attempt starts only after the first
 * completes.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import app.devicesetup.FlowCollectContinuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import app.devicesetup.FlowOperatorsKt;


public final class ConfigureFailedTimeoutFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConfigureFailedFragment fragment;
    public final String ssid;
    public final String password;

    public ConfigureFailedTimeoutFlow(kotlin.coroutines.Continuation continuation,
                                      ConfigureFailedFragment fragment,
                                      String ssid,
                                      String password) {
        super(2, continuation);
        this.fragment = fragment;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConfigureFailedTimeoutFlow(continuation, this.fragment, this.ssid, this.password);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a kotlin.Unit or the cast throws. It is otherwise ignored.
        return ((ConfigureFailedTimeoutFlow) this.create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ConfigureFailedFragment fragment = this.fragment;
        // Throws NullPointerException when the fragment is null, before any flow is built.
        fragment.getClass();

        Flow suspendFlow = FlowKt.callbackFlow(new WifiScanJob(fragment, null));
        kotlin.time.Duration.Companion marker = kotlin.time.Duration.Companion;
        Flow timedFlow = FlowOperatorsKt.timeoutMillis(suspendFlow, 5000L);
        FlowCollectContinuation collectContinuation = new FlowCollectContinuation(3, null, 1);
        Flow zipped = FlowOperatorsKt.catchError(timedFlow, collectContinuation);
        ShortDelay shortDelay = new ShortDelay(2, null);
        Flow zipped1 = FlowKt.onEach(zipped, shortDelay);

        // A null continuation works here because this instance only serves as a template.
        // flatMapConcat's call to invoke goes through create, which builds a fresh instance with
        // the real continuation.
        ConfigureFailedSetupFlow setupFlow = new ConfigureFailedSetupFlow(
                null, fragment, this.ssid, this.password);

        // flatMapConcat keeps order: the inner flow for one upstream value is fully collected
        // before the next value is transformed.
        return FlowKt.flatMapConcat(zipped1, setupFlow);
    }
}
