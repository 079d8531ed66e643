/*
 * Rebuilds a Mc2Device from a parcel by reading its fields in a fixed order, handing nested states
 * to their own creators.
 */
package com.calvovel.multicast.connectivity.ble.setup;

import android.bluetooth.BluetoothDevice;
import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.connectivity.udp.msg.SearchCalvovelDeviceResp;

public final class Mc2DeviceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read order is two strings, device state, network state, Bluetooth device and network,
        // then two optional objects each preceded by an int flag where 0 means null; the writer
        // has to match this order, and parcelables load with Mc2Device's class loader.
        return new Mc2Device(parcel.readString(), parcel.readString(), Mc2Device.DeviceState.CREATOR.createFromParcel(parcel), Mc2Device.NetworkState.CREATOR.createFromParcel(parcel), (BluetoothDevice) parcel.readParcelable(Mc2Device.class.getClassLoader()), (Network) parcel.readParcelable(Mc2Device.class.getClassLoader()), (SearchCalvovelDeviceResp) (parcel.readInt() == 0 ? null : SearchCalvovelDeviceResp.CREATOR.createFromParcel(parcel)), (Mc2Device.BroadcastStateBle) (parcel.readInt() == 0 ? null : Mc2Device.BroadcastStateBle.CREATOR.createFromParcel(parcel)));
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new Mc2Device[size];
    }
}
