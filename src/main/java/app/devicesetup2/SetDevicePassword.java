/*
 * Writes the given password into the errorMessage field of every entry in the BLE manager's device
 * list whose device id equals the given device's. It runs as a coroutine body launched by
 * DeviceSetupViewModel.setDevicePassword. The body never suspends, so invoke runs it to the end,
 * and only that field is changed here.
 */
package app.devicesetup2;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

import app.ble.gatt.DeviceSetupState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class SetDevicePassword extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String accessPassword;

    public final Mc2Device device;

    public final DeviceSetupViewModel viewModel;

    public SetDevicePassword(DeviceSetupViewModel deviceSetupViewModel, Mc2Device mc2Device, String password, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSetupViewModel;
        this.device = mc2Device;
        this.accessPassword = password;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDevicePassword setDevicePassword = (SetDevicePassword) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setDevicePassword.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Mc2Device mc2Device = this.device;
        String password = this.accessPassword;
        return new SetDevicePassword(this.viewModel, mc2Device, password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BleSetupManager bleSetupManager = this.viewModel.bleConnectRepository;
        // Throws NullPointerException when the view model has no manager, before the argument
        // checks.
        bleSetupManager.getClass();
        Mc2Device mc2Device = this.device;
        // The device is checked only here, inside the coroutine, so a null device fails after
        // setDevicePassword has returned.
        Intrinsics.checkNotNullParameter(mc2Device, "device");
        String password = this.accessPassword;
        Intrinsics.checkNotNullParameter(password, "accessPassword");
        ArrayList devices = bleSetupManager.devices;
        // Matches by id with a null-safe comparison, so two null ids match. All matches are
        // collected first and changed afterwards.
        ArrayList matching = new ArrayList<>();
        for (Object next : devices) {
            if (Intrinsics.areEqual(((DeviceSetupState) next).device.getDeviceId(), mc2Device.getDeviceId())) {
                matching.add(next);
            }
        }
        Iterator it = matching.iterator();
        // Each match has its errorMessage replaced by the password; with no match the list is left
        // as it was and no error is raised.
        while (it.hasNext()) {
            ((DeviceSetupState) it.next()).errorMessage = password;
        }
        return Unit.INSTANCE;
    }
}
