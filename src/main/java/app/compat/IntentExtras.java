package app.compat;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

/** Typed intent extras of Android 13 and later (Intent.getParcelableExtra with a class). */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The Bluetooth device a Bluetooth broadcast is about (BluetoothDevice.EXTRA_DEVICE). */
    public static BluetoothDevice getDevice(Intent intent) {
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
    }
}
