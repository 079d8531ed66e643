/*
 * Swaps the BLE manager's device list for a new one. It tears down each existing session the way
 * DisconnectAllDevices does, clears the list, then adds one entry with a fresh BleSetupSession for
 * every given device that has a Bluetooth device. It is launched by
 * DeviceSetupViewModel.replaceDevices and setNearbyDevices, and the body never suspends.
 */
package app.devicesetup2;

import android.bluetooth.BluetoothDevice;

import androidx.recyclerview.widget.SessionHolder;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

import app.ble.gatt.BleDeviceSession;
import app.ble.gatt.BleSetupSession;
import app.ble.gatt.DeviceSetupState;
import app.ble.gatt.GattOperation;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ReplaceDevices extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List devices;

    public final DeviceSetupViewModel viewModel;

    public ReplaceDevices(DeviceSetupViewModel deviceSetupViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSetupViewModel;
        this.devices = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceDevices replaceDevices = (ReplaceDevices) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replaceDevices.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceDevices(this.viewModel, this.devices, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BleSetupManager bleSetupManager = this.viewModel.bleConnectRepository;
        // Throws NullPointerException before any session is touched when the view model has no
        // manager.
        bleSetupManager.getClass();
        List list = this.devices;
        Iterator it = bleSetupManager.devices.iterator();
        while (it.hasNext()) {
            SessionHolder sessionHolder = ((DeviceSetupState) it.next()).listener.sessionHolder;
            BleDeviceSession bleDeviceSession = (BleDeviceSession) sessionHolder.session;
            bleDeviceSession.submitTask(new GattOperation(bleDeviceSession, 2), null, null);
            BleDeviceSession bleDeviceSession2 = (BleDeviceSession) sessionHolder.session;
            bleDeviceSession2.submitTask(new GattOperation(bleDeviceSession2, 3), null, null);
        }
        // Cleared after the loop so the iterator over the same list is not disturbed.
        bleSetupManager.devices.clear();
        // A null list fails here, after the old sessions were already torn down and the list
        // emptied.
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Mc2Device mc2Device = (Mc2Device) it2.next();
            BluetoothDevice bluetoothDevice = mc2Device.bluetoothDevice;
            // Devices without a Bluetooth device are skipped, so the list can end up shorter:
            // three given devices with one lacking it leave two entries.
            if (bluetoothDevice != null) {
                bleSetupManager.devices.add(new DeviceSetupState(mc2Device, new BleSetupSession(bleSetupManager.application, bluetoothDevice)));
            }
        }
        return Unit.INSTANCE;
    }
}
