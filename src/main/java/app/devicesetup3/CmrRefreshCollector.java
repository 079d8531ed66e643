/*
 * Coroutine block that starts a DeviceListCollector in the view model's own scope and returns at
 * once. The FlowCollector it is invoked with is not passed on by create.
 */
package app.devicesetup3;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.devicesetup2.DeviceListCollector;
import app.devicesetup2.DeviceSetupViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CmrRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureCmrWifiFragment $fragment;

    public CmrRefreshCollector(ConfigureCmrWifiFragment configureCmrWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CmrRefreshCollector(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is built for each call, so runs share no state. The body is executed
        // directly and Unit is returned.
        CmrRefreshCollector collector = (CmrRefreshCollector) create((FlowCollector) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceSetupViewModel viewModel = this.$fragment.getViewModel();
        // launch only schedules the collector, so this block finishes without waiting for it. The
        // job lives until the view model is cleared, and each run of this block starts one more
        // collector.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceListCollector(viewModel, null));
        return Unit.INSTANCE;
    }
}
