/*
 * Keeps a shared in-memory device list and stores it as a JSON array under one preference key.
 * addDevice and removeDevice both rewrite that stored array. loadStoredDevices reads the array
 * into a new list without touching the in-memory one.
 */
package app.ble.gatt

import android.content.ContextWrapper
import android.util.Log
import com.bumptech.glide.c_2
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.ble.setup.`SavedMc2DeviceManager$getStoredDevices$savedDevices$1`
import com.google.gson.GsonBuilder
import java.util.concurrent.CopyOnWriteArrayList

object DeviceRegistry {
    @JvmField
    val devices = CopyOnWriteArrayList<Mc2Device>()

    fun addDevice(device: Mc2Device) {
        Log.e("TAG", "addDevice: $device")
        // Removing any entry with the same deviceId first means re-adding a device replaces it;
        // this also saves once before the add saves again.
        removeDevice(device)
        devices.add(device)
        saveDevices()
    }

    fun loadStoredDevices(wrapper: ContextWrapper): ArrayList<Mc2Device> {
        var restored = arrayListOf<Mc2Device>()
        try {
            if (!c_2.l) {
                throw IllegalStateException("get err: has not inited")
            }
            val rawJson = c_2.l().getString("pref_key_all_devices", "[]") as String
            val type = `SavedMc2DeviceManager$getStoredDevices$savedDevices$1`().type

            val parsedList = GsonBuilder().apply { serializeNulls() }.create().fromJson<ArrayList<Mc2Device>>(rawJson, type)

            val seenIds = mutableSetOf<String>()
            for (device in parsedList) {
                // Set.add is false for an id already seen, so ids A, B, A restore as A, B.
                if (seenIds.add(device.deviceId)) {
                    restored.add(device)
                }
            }
        } catch (e: Exception) {
            Log.w("TAG", Log.getStackTraceString(e))
            // Any failure, parse errors included, returns an empty list instead of a partial one.
            restored = arrayListOf()
        }
        return restored
    }

    fun removeDevice(device: Mc2Device?) {
        Log.e("TAG", "removeDevice: $device")
        val toRemove = devices.filter { it.deviceId == device?.deviceId }.toSet()
        devices.removeAll(toRemove)
        saveDevices()
    }

    fun saveDevices() {
        try {
            val jsonString = GsonBuilder().apply { serializeNulls() }.create().toJson(devices)
            c_2.x(jsonString, "pref_key_all_devices")
        } catch (e: Exception) {
            Log.w("TAG", Log.getStackTraceString(e))
        }
    }
}
