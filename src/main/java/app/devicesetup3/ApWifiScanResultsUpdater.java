package app.devicesetup3;

import context.Completion;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import java.util.List;
import net.ResultKt;
import core.UnitValue;
import suspension.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.BindingApplier;

/**
 * Replaces the fragment's list contents with each received list of scanned networks, then redraws
 * the list.
 */
public final class ApWifiScanResultsUpdater extends SuspendLambda implements BindingApplier {
    public final ConfigureDeviceApWifiFragment fragment;
    public Object scannedNetworks;

    public ApWifiScanResultsUpdater(ConfigureDeviceApWifiFragment fragment, Completion completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        ApWifiScanResultsUpdater updater = new ApWifiScanResultsUpdater(fragment, completion);
        updater.scannedNetworks = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApWifiScanResultsUpdater) create((List) p1, (Completion) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List networks = (List) scannedNetworks;
        // The list is cleared before addAll, so it holds only the latest scan. An empty scan
        // empties the view.
        fragment.items.clear();
        fragment.items.addAll(networks);
        // Runs after the replacement so that the redraw reads the new contents.
        ConfigureDeviceApWifiFragment.refreshList(fragment);
        return UnitValue.INSTANCE;
    }
}
