/*
 * Forwards each received WifiArrayCommand to the fragment's view model by handing its items to
 * updateWifiList. create stores the incoming command in state on a fresh instance, and invoke runs
 * that instance straight away without suspending.
 */
package app.devicesetup3;

import app.ble.gatt.WifiArrayCommand;
import kotlin.coroutines.Continuation;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApWifiStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureDeviceApWifiFragment fragment;
    /**
     * Holds the value given to create; invokeSuspend casts it back to WifiArrayCommand, so any
     * other type fails with ClassCastException.
     */
    public Object state;

    public ApWifiStatusCollector(ConfigureDeviceApWifiFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApWifiStatusCollector collector = new ApWifiStatusCollector(fragment, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApWifiStatusCollector) create((WifiArrayCommand) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WifiArrayCommand command = (WifiArrayCommand) state;
        // Only the command's items reach the view model; nothing else in the command is read here.
        fragment.getViewModel().updateWifiList(command.items);
        return Unit.INSTANCE;
    }
}
