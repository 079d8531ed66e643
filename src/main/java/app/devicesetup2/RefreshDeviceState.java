/*
 * Runs for each device list a scan emits and rewrites the view model's search state from it. It
 * reads the current connected devices from searchStateFlow and the current networks from
 * devicesFlow. It sorts the list through a chain of filters and writes one new snapshot through
 * DeviceSearchState.copy. The body never suspends, so invoke runs it to the end in one call.
 */
package app.devicesetup2;

import android.net.LinkAddress;
import android.support.v4.media.session.AddressUtils;

import kotlin.collections.CollectionsKt;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import netstate.NetworkEntry;
import netstate.WifiConnectionInfo;

import kotlin.ResultKt;

public final class RefreshDeviceState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list, set by create so each run works on its own value.
     */
    public Object devices;

    public final DeviceSetupViewModel viewModel;

    public RefreshDeviceState(DeviceSetupViewModel deviceSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshDeviceState refreshDeviceState = (RefreshDeviceState) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshDeviceState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshDeviceState refreshDeviceState = new RefreshDeviceState(this.viewModel, continuation);
        refreshDeviceState.devices = obj;
        return refreshDeviceState;
    }

    // Splits the found devices into available and unavailable ones, leaving out connected devices.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.devices;
        // Copied into a new ArrayList, which becomes searchResult, so the snapshot does not hold
        // the emitter's list.
        ArrayList allDevices = new ArrayList<>(list);
        Iterable<Mc2Device> connectedDevices = ((DeviceSearchState) this.viewModel.searchStateFlow.getValue()).deviceConnected;
        ArrayList connectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectedDevices, 10));
        Iterator it = connectedDevices.iterator();
        while (it.hasNext()) {
            connectedIds.add(((Mc2Device) it.next()).getDeviceId());
        }
        // Connected ids go into a set so the membership checks below are lookups rather than list
        // scans.
        Set connectedIdSet = CollectionsKt.toSet(connectedIds);
        // Devices found over UDP are listed when they have an IP, are not connected and are not in
        // use; no network check applies to them.
        ArrayList udpDevices = new ArrayList<>();
        for (Object next : allDevices) {
            if (((Mc2Device) next).udpSearchState != null) {
                udpDevices.add(next);
            }
        }
        ArrayList udpAddressed = new ArrayList<>();
        for (Object next2 : udpDevices) {
            if (((Mc2Device) next2).getNetworkState().getNetworkIp() != null) {
                udpAddressed.add(next2);
            }
        }
        ArrayList udpNotConnected = new ArrayList<>();
        for (Object next3 : udpAddressed) {
            if (!connectedIdSet.contains(((Mc2Device) next3).getDeviceId())) {
                udpNotConnected.add(next3);
            }
        }
        ArrayList udpListed = new ArrayList<>();
        for (Object next4 : udpNotConnected) {
            if (!((Mc2Device) next4).getDeviceState().isUsing()) {
                udpListed.add(next4);
            }
        }
        // Devices without a UDP result must also have an IP and be unconnected, and then pass the
        // network check below.
        ArrayList bleOnlyDevices = new ArrayList<>();
        for (Object next5 : allDevices) {
            if (((Mc2Device) next5).udpSearchState == null) {
                bleOnlyDevices.add(next5);
            }
        }
        ArrayList bleAddressed = new ArrayList<>();
        for (Object next6 : bleOnlyDevices) {
            if (((Mc2Device) next6).getNetworkState().getNetworkIp() != null) {
                bleAddressed.add(next6);
            }
        }
        ArrayList bleNotConnected = new ArrayList<>();
        for (Object next7 : bleAddressed) {
            if (!connectedIdSet.contains(((Mc2Device) next7).getDeviceId())) {
                bleNotConnected.add(next7);
            }
        }
        ArrayList bleOnSameNetwork = new ArrayList<>();
        for (Object next8 : bleNotConnected) {
            Mc2Device mc2Device = (Mc2Device) next8;
            boolean onSameNetwork = false;
            // A network matches when the device's address lies in one of its subnets and the SSIDs are equal.
            Iterator it2 = ((Iterable) this.viewModel.devicesFlow.getValue()).iterator();
            networks:
            while (true) {
                if (it2.hasNext()) {
                    NetworkEntry networkEntry = (NetworkEntry) it2.next();
                    List linkAddresses = networkEntry.linkProperties.getLinkAddresses();
                    if (linkAddresses.isEmpty()) {
                        continue;
                    }
                    Iterator it3 = linkAddresses.iterator();
                    LinkAddress linkAddress;
                    String address;
                    String hostAddress;
                    do {
                        if (!it3.hasNext()) {
                            continue networks;
                        }
                        linkAddress = (LinkAddress) it3.next();
                        address = mc2Device.getNetworkState().getNetworkIp();
                        // Cannot fail for devices that passed the IP filter above, as long as
                        // getNetworkIp returns the same value again.
                        Intrinsics.checkNotNull(address);
                        hostAddress = linkAddress.getAddress().getHostAddress();
                        if (hostAddress == null) {
                            continue networks;
                        }
                    } while (!AddressUtils.isInSubnet(address, linkAddress.getPrefixLength(), hostAddress));
                    WifiConnectionInfo wifiInfo = networkEntry.wifiInfo;
                    String ssid = wifiInfo != null ? wifiInfo.ssid : null;
                    WifiItem wifiItem = mc2Device.getNetworkState().getWifiItem();
                    // Null-safe: a network without Wi-Fi info matches a device without a Wi-Fi
                    // item, as both sides are null.
                    if (!Intrinsics.areEqual(ssid, wifiItem != null ? wifiItem.getSsid() : null)) {
                        continue;
                    }
                    onSameNetwork = true;
                }
                break;
            }
            if (onSameNetwork) {
                bleOnSameNetwork.add(next8);
            }
        }
        // Unavailable means every found device minus both available groups minus connected ones.
        // Example: of A (UDP, listed), B (BLE-only on a matching network), C (unconnected, no IP)
        // and D (connected), only C lands here; A and B go to the available list and D to neither.
        ArrayList notUdpListed = new ArrayList<>();
        for (Object next10 : allDevices) {
            if (!udpListed.contains((Mc2Device) next10)) {
                notUdpListed.add(next10);
            }
        }
        ArrayList notListed = new ArrayList<>();
        for (Object next11 : notUdpListed) {
            if (!bleOnSameNetwork.contains((Mc2Device) next11)) {
                notListed.add(next11);
            }
        }
        ArrayList unavailableDevices = new ArrayList<>();
        for (Object next12 : notListed) {
            if (!connectedIdSet.contains(((Mc2Device) next12).getDeviceId())) {
                unavailableDevices.add(next12);
            }
        }
        DeviceSearchState deviceSearchState = (DeviceSearchState) this.viewModel.searchStateFlow.getValue();
        // UDP devices come first, then BLE-only ones, each group in scan order.
        ArrayList availableList = new ArrayList<>(CollectionsKt.plus(udpListed, bleOnSameNetwork));
        ArrayList unavailableList = new ArrayList<>(unavailableDevices);
        // Mask 49 keeps searchState and devicesConnectable from the current snapshot, so the 0 and
        // null passed here are ignored; deviceConnected is kept as well.
        DeviceSearchState newState = DeviceSearchState.copy(deviceSearchState, 0, allDevices, availableList, unavailableList, null, 49);
        MutableStateFlow searchState = this.viewModel.searchState;
        searchState.getClass();
        // A state flow drops a value equal to its current one, and snapshots compare by list
        // content, so an unchanged split reaches no collector.
        searchState.setValue(newState);
        return Unit.INSTANCE;
    }
}
