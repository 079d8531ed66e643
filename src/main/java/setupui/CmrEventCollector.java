package setupui;

import app.ble.gatt.WifiArrayCommand;
import kotlin.coroutines.Continuation;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend block of the camera Wi-Fi screen's event flow: the Wi-Fi list a camera
 * reports (WifiArrayCommand) goes to the view model, whose result flow then redraws the screen
 * (CmrDevicesCollector), as ApWifiStatusCollector does for the access point screen.
 */
public final class CmrEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureCmrWifiFragment fragment;
    public Object state;

    public CmrEventCollector(ConfigureCmrWifiFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CmrEventCollector collector = new CmrEventCollector(fragment, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CmrEventCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (state instanceof WifiArrayCommand) {
            fragment.getViewModel().updateWifiList(((WifiArrayCommand) state).items);
        }
        return Unit.INSTANCE;
    }
}
