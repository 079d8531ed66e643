package app.devicesetup3;

import androidx.lifecycle.ViewModelKt;

import app.concurrent.Concurrency;
import app.context.Completion;
import app.core.UnitValue;
import app.coroutines.SuspendLambda;
import app.devicesetup2.DeviceListCollector;
import app.devicesetup2.DeviceSetupViewModel;
import app.flow.FlowCollector2;
import app.functions.Function2;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import net.ResultChecks;

/**
 * Each invocation starts a DeviceListCollector in the view model's scope. The collector argument
 * is not used.
 */
public final class CmrRefreshCollector extends SuspendLambda implements Function2 {
    public final ConfigureCmrWifiFragment $fragment;

    public CmrRefreshCollector(ConfigureCmrWifiFragment configureCmrWifiFragment, Completion continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new CmrRefreshCollector(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CmrRefreshCollector collector = (CmrRefreshCollector) create((FlowCollector2) obj, (Completion) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        DeviceSetupViewModel viewModel = this.$fragment.getViewModel();
        // The job belongs to the view model scope, so it outlives this fragment's view and stops
        // only when the view model is cleared. Every call starts another job.
        Concurrency.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceListCollector(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
