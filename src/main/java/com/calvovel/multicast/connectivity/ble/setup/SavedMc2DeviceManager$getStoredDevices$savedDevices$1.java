/*
 * Captures ArrayList<Mc2Device> as a runtime type, so Gson can deserialize saved devices into a
 * typed list.
 */
package com.calvovel.multicast.connectivity.ble.setup;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SavedMc2DeviceManager$getStoredDevices$savedDevices$1 extends TypeToken<ArrayList<Mc2Device>> {
    public SavedMc2DeviceManager$getStoredDevices$savedDevices$1() {
    }
}
