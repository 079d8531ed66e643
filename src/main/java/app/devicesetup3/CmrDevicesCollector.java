/*
 * Coroutine block that receives each emitted list and mirrors it into the CMR Wi-Fi screen. invoke
 * builds a fresh instance through create with the list as its value and runs its body at once. The
 * body replaces the fragment's wifiItems and refreshes the Wi-Fi status view.
 */
package app.devicesetup3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import kotlin.ResultKt;

import java.util.List;

public final class CmrDevicesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ConfigureCmrWifiFragment $fragment;

    public CmrDevicesCollector(ConfigureCmrWifiFragment configureCmrWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CmrDevicesCollector cmrDevicesCollector = new CmrDevicesCollector(this.$fragment, continuation);
        cmrDevicesCollector.value = obj;
        return cmrDevicesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so Unit is returned directly instead of a suspension marker.
        CmrDevicesCollector collector = (CmrDevicesCollector) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        ConfigureCmrWifiFragment fragment = this.$fragment;
        // Clearing first keeps wifiItems equal to the latest emission; without it, each emission
        // would be appended to the previous items.
        fragment.wifiItems.clear();
        fragment.wifiItems.addAll(list);
        ConfigureCmrWifiFragment.updateWifiStatus(fragment);
        return Unit.INSTANCE;
    }
}
