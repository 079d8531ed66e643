package app.devicesetup3;

import app.ble.gatt.WifiArrayCommand;
import app.context.Completion;
import app.core.UnitValue;
import app.coroutines.SuspendLambda;
import app.functions.Function2;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import net.ResultChecks;

/**
 * Hands the items of each emitted WifiArrayCommand to the view model to connect.
 */
public final class CmrItemCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final ConfigureCmrWifiFragment $fragment;

    public CmrItemCollector(ConfigureCmrWifiFragment configureCmrWifiFragment, Completion continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        CmrItemCollector cmrItemCollector = new CmrItemCollector(this.$fragment, continuation);
        // The command is kept here because invokeSuspend reads it from value rather than from its
        // argument.
        cmrItemCollector.value = obj;
        return cmrItemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CmrItemCollector collector = (CmrItemCollector) create((WifiArrayCommand) obj, (Completion) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        WifiArrayCommand command = (WifiArrayCommand) this.value;
        this.$fragment.getViewModel().connectDevices(command.items);
        return UnitValue.INSTANCE;
    }
}
