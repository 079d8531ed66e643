/*
 * Builds, without suspending, a Flow for one Wi-Fi setup attempt using the fragment, ssid and
 * password. Values come from the callback flow made from RequestWifiNetwork, nulls are dropped,
 * and the rest pass through DeviceFlowMapper. Errors go to ConfigureFailedToastSender and each
 * value reaches BindNetworkAndDismiss. ConfigureFailedShowDialogJob runs when collection starts
 * and ConfigureFailedDismissJob runs when it ends.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import java.util.List;

import app.netstate.DeviceFlowMapper;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.devicesetup.FlowOperatorsKt;

public final class ConfigureFailedSetupFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConfigureFailedFragment fragment;
    public final String ssid;
    public final String password;

    public ConfigureFailedSetupFlow(kotlin.coroutines.Continuation continuation,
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
        return new ConfigureFailedSetupFlow(continuation, this.fragment, this.ssid, this.password);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a List or the cast throws ClassCastException; create then drops it.
        return ((ConfigureFailedSetupFlow) this.create((List) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ConfigureFailedFragment fragment = this.fragment;
        // Throws NullPointerException when the fragment is null, before any flow is built.
        fragment.getClass();

        Flow suspendFlow = FlowKt.callbackFlow(new RequestWifiNetwork(null, fragment, this.ssid, this.password));
        Flow upstream = FlowKt.filterNotNull(suspendFlow);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // flowOn only moves the operators upstream of it. So the callback flow and the null filter
        // run on Main, while DeviceFlowMapper, covered by the IO flowOn, runs on IO.
        Flow collector = FlowKt.flowOn(upstream, Dispatchers.getMain());
        Flow collector2 = FlowKt.flowOn(new DeviceFlowMapper(collector, fragment, 4), Dispatchers.getIO());
        ConfigureFailedToastSender toastSender = new ConfigureFailedToastSender(fragment, this.ssid, null, 0);
        Flow zipped = FlowOperatorsKt.catchError(collector2, toastSender);
        BindNetworkAndDismiss bindNetwork = new BindNetworkAndDismiss(fragment, null);
        Flow zipped1 = FlowKt.onEach(zipped, bindNetwork);
        ConfigureFailedShowDialogJob showDialog = new ConfigureFailedShowDialogJob(fragment, null);
        // onStart wraps catchError and onEach, so its action runs before the callback flow is
        // collected.
        Flow zipped2 = FlowKt.onStart(zipped1, showDialog);
        ConfigureFailedDismissJob dismissJob = new ConfigureFailedDismissJob(fragment, null, 0);
        // onCompletion is applied last, so its action runs however collection ends, including on
        // cancellation.
        return FlowKt.onCompletion(zipped2, dismissJob);
    }
}
