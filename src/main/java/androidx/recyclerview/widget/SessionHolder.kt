package androidx.recyclerview.widget

import android.bluetooth.BluetoothGattCharacteristic
import app.ble.gatt.BleDeviceSession
import app.ble.gatt.BleResponse
import app.ble.gatt.CharacteristicMatcher
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds a camera's Bluetooth session for BleSetupSession (the app's class, which R8 placed in this
 * package) and reads characteristics through it.
 */
class SessionHolder(@JvmField val session: BleDeviceSession) {
    /** The session, under the name the compiled callers read it by. */
    @JvmField
    val b: Any = session

    /** Reads [characteristic]; the response carries the value read, or reports the failure. */
    suspend fun s(characteristic: BluetoothGattCharacteristic): BleResponse =
        suspendCancellableCoroutine { cont ->
            session.enqueue(
                { session.gatt?.readCharacteristic(characteristic) == true },
                CharacteristicMatcher(characteristic, 0),
                { cont.resume(it) },
            )
        }
}
