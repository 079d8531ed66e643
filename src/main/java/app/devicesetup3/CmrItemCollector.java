/*
 * Coroutine block that receives each WifiArrayCommand and hands its items to the view model's
 * connectDevices. invoke creates a fresh instance holding the command through create and runs the
 * body straight away, without suspending.
 */
package app.devicesetup3;

import app.ble.gatt.WifiArrayCommand;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;

import kotlin.ResultKt;

public final class CmrItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the command for the body to read.
     */
    public Object value;
    public final ConfigureCmrWifiFragment $fragment;

    public CmrItemCollector(ConfigureCmrWifiFragment configureCmrWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = configureCmrWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CmrItemCollector cmrItemCollector = new CmrItemCollector(this.$fragment, continuation);
        cmrItemCollector.value = obj;
        return cmrItemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CmrItemCollector collector = (CmrItemCollector) create((WifiArrayCommand) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only when the incoming result is a failure. invoke passes Unit,
        // so execution simply continues.
        ResultKt.throwOnFailure(obj);
        WifiArrayCommand command = (WifiArrayCommand) this.value;
        // The items list is handed over exactly as the command carries it, with no filtering or
        // copying here.
        this.$fragment.getViewModel().connectDevices(command.items);
        return Unit.INSTANCE;
    }
}
