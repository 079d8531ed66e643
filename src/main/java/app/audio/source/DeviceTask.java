/*
 * Holds three captured objects and runs one of six zero-argument actions chosen by kind. Kind 0
 * forwards a holder and a device to DeviceSearchAdapter2.onAction, and kinds 1 and 4 log and
 * unregister a ScanResultReceiver from a context. Kinds 2 and 3 look up a key in an activity's
 * intent extras or a fragment's arguments, falling back to a default. Any other kind writes a byte
 * array to a GATT characteristic and returns whether the write was started.
 */
package app.audio.source;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import app.audio.holder.AudioSourceItem;
import app.ble.gatt.BleDeviceSession;
import app.devicesetup.ScanResultReceiver;
import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTask implements Function0 {
    /**
     * Chooses the action, and with it how first, second and third are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeviceTask(Object obj, Object obj2, Object obj3, int i10) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        Object value = null;
        Unit unitValue = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                ((DeviceSearchAdapter2) first).onAction.invoke((AudioSourceItem) second, (Mc2Device) third);
                return unitValue;
            }
            case 1: {
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, so this must run once per registration.
                Log.i(((ConfigureDeviceNetworkSuccessFragment) first).tag, "startWifiScan: closed");
                ((Context) second).unregisterReceiver((ScanResultReceiver) third);
                return unitValue;
            }
            case 2: {
                // third is the key and second the default, which is returned when no non-null
                // value is found: with the key absent and a default of 5, the result is 5.
                String key = (String) third;
                int i10 = BaseActivity.INITIAL_VALUE;
                Activity activity = (BaseActivity) first;
                Intent intent = activity.getIntent();
                // A missing intent or missing extras skip the lookup; only then is the default
                // checked, and a null default throws NullPointerException.
                if (intent != null && intent.getExtras() != null) {
                    // A ClassCastException during the lookup is swallowed, and the default is
                    // kept.
                    try {
                        BaseBundle extras = activity.getIntent().getExtras();
                        if (extras != null) {
                            value = extras.get(key);
                        }
                    } catch (ClassCastException unused) {
                    }
                    if (value != null) {
                        second = value;
                    }
                } else {
                    Intrinsics.checkNotNull(second);
                }
                return second;
            }
            case 3: {
                String key2 = (String) third;
                // Same lookup as kind 2, against the fragment's arguments; when there are no
                // arguments, the default must be non-null.
                BaseBundle arguments = ((BaseFragment) first).getArguments();
                if (arguments == null) {
                    Intrinsics.checkNotNull(second);
                } else {
                    try {
                        value = arguments.get(key2);
                    } catch (ClassCastException unused2) {
                    }
                    if (value != null) {
                        second = value;
                    }
                }
                return second;
            }
            case 4: {
                Log.i(((ConfigureFailedFragment) first).tag, "startWifiScan: closed");
                ((Context) second).unregisterReceiver((ScanResultReceiver) third);
                return unitValue;
            }
            default: {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) first;
                // Picks the write type from the characteristic's properties.
                // PROPERTY_WRITE_NO_RESPONSE (4) gives WRITE_TYPE_NO_RESPONSE (1) and wins when
                // both flags are set. PROPERTY_WRITE (8) gives WRITE_TYPE_DEFAULT (2). If neither
                // flag is set, it throws IllegalArgumentException.
                int properties = bluetoothGattCharacteristic.getProperties() & 4;
                boolean written = true;
                int writeType;
                if (properties != 0) {
                    writeType = 1;
                } else {
                    if ((bluetoothGattCharacteristic.getProperties() & 8) == 0) {
                        throw new IllegalArgumentException("can't write to the characteristic");
                    }
                    writeType = 2;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                BleDeviceSession bleDeviceSession = (BleDeviceSession) second;
                byte[] bArr = (byte[]) third;
                // From API 33 the value and write type go straight to writeCharacteristic, which
                // returns a status code where 0 is success. Older releases set both on the
                // characteristic and call the boolean overload.
                if (sdkInt >= 33) {
                    BluetoothGatt gatt = bleDeviceSession.gatt;
                    // A session with no GATT connection reports false instead of throwing.
                    if (gatt == null || gatt.writeCharacteristic(bluetoothGattCharacteristic, bArr, writeType) != 0) {
                        written = false;
                    }
                } else {
                    bluetoothGattCharacteristic.setValue(bArr);
                    bluetoothGattCharacteristic.setWriteType(writeType);
                    BluetoothGatt gatt = bleDeviceSession.gatt;
                    if (gatt == null || !gatt.writeCharacteristic(bluetoothGattCharacteristic)) {
                        written = false;
                    }
                }
                // Returned boxed as a Boolean.
                return written;
            }
        }
    }
}
