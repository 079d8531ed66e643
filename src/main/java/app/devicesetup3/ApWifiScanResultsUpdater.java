/*
 * Receives a list of scanned Wi-Fi networks as a coroutine block, copies it into the fragment's
 * items list and asks the fragment to redraw its Wi-Fi list. create builds a fresh instance
 * holding the list. invoke runs that instance at once without suspending, so each list is handled
 * synchronously.
 */
package app.devicesetup3;

import kotlin.coroutines.Continuation;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApWifiScanResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureDeviceApWifiFragment fragment;
    /**
     * Holds the value given to create; invokeSuspend casts it to List, so any other type fails
     * with ClassCastException.
     */
    public Object scannedNetworks;

    public ApWifiScanResultsUpdater(ConfigureDeviceApWifiFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApWifiScanResultsUpdater updater = new ApWifiScanResultsUpdater(fragment, completion);
        updater.scannedNetworks = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApWifiScanResultsUpdater) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List networks = (List) scannedNetworks;
        // Clearing first makes the fragment list an exact copy of the latest scan rather than a
        // pile-up of every scan.
        fragment.items.clear();
        fragment.items.addAll(networks);
        ConfigureDeviceApWifiFragment.showWifiItems(fragment);
        return Unit.INSTANCE;
    }
}
