/*
 * Tears down every BLE session the setup manager holds and then empties its list, as a coroutine
 * body launched by DeviceSetupViewModel.disconnectAllDevices. The body never suspends, so invoke
 * simply builds a fresh copy and runs it to the end.
 */
package app.devicesetup2;

import androidx.recyclerview.widget.SessionHolder;

import app.ble.gatt.BleDeviceSession;
import app.ble.gatt.DeviceSetupState;
import app.ble.gatt.GattOperation;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class DisconnectAllDevices extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceSetupViewModel viewModel;

    public DisconnectAllDevices(DeviceSetupViewModel deviceSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectAllDevices disconnectAllDevices = (DisconnectAllDevices) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disconnectAllDevices.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisconnectAllDevices(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any session is touched.
        ResultKt.throwOnFailure(obj);
        // For each entry, two GattOperation tasks are queued on its session, code 2 before code 3.
        Iterator it = this.viewModel.bleConnectRepository.devices.iterator();
        while (it.hasNext()) {
            SessionHolder sessionHolder = ((DeviceSetupState) it.next()).listener.sessionHolder;
            BleDeviceSession bleDeviceSession = (BleDeviceSession) sessionHolder.session;
            bleDeviceSession.submitTask(new GattOperation(bleDeviceSession, 2), null, null);
            BleDeviceSession bleDeviceSession2 = (BleDeviceSession) sessionHolder.session;
            bleDeviceSession2.submitTask(new GattOperation(bleDeviceSession2, 3), null, null);
        }
        // Cleared only after the loop; clearing inside it would make the iterator throw
        // ConcurrentModificationException on the manager's ArrayList.
        this.viewModel.bleConnectRepository.devices.clear();
        return Unit.INSTANCE;
    }
}
