package app.devicesetup3;

import app.context.Completion;
import app.core.UnitValue;
import app.coroutines.SuspendLambda;
import app.functions.Function2;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import net.ResultChecks;

import java.util.List;

/**
 * Mirrors the latest emitted device list into the fragment and redraws the Wi-Fi status.
 */
public final class CmrDevicesCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final ConfigureCmrWifiFragment $fragment;

    public CmrDevicesCollector(ConfigureCmrWifiFragment configureCmrWifiFragment, Completion continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        CmrDevicesCollector cmrDevicesCollector = new CmrDevicesCollector(this.$fragment, continuation);
        // The emitted list is kept on the new instance because invokeSuspend reads it from value,
        // not from its own argument.
        cmrDevicesCollector.value = obj;
        return cmrDevicesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CmrDevicesCollector collector = (CmrDevicesCollector) create((List) obj, (Completion) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        List list = (List) this.value;
        ConfigureCmrWifiFragment fragment = this.$fragment;
        // Cleared before adding, so the fragment holds exactly the last emission. An empty list
        // empties it, and duplicates are kept.
        fragment.wifiItems.clear();
        fragment.wifiItems.addAll(list);
        ConfigureCmrWifiFragment.access$updateWifiStatus(fragment);
        return UnitValue.INSTANCE;
    }
}
