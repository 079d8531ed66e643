package app.ble.gatt;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.device.GattUuidRegistry;
import com.bumptech.glide.d_2;

import java.util.List;

/**
 * BLE GATT service and characteristic UUIDs used by the device.
 */
public abstract class BleUuids {

    /**
     * Service UUIDs collected in a separate list from the registered service-to-characteristic
     * groups below. For example, 00040001 appears here as a service but below as a characteristic
     * of 00040000.
     */
    public static final List SERVICE_UUIDS;

    static {
        List serviceUuids = d_2.n();
        serviceUuids.add("00020002-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020003-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020004-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020005-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020100-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020101-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020102-0000-1000-8000-0080328f0056");
        serviceUuids.add("00020200-0000-1000-8000-0080328f0056");
        serviceUuids.add("00040001-0000-1000-8000-0080328f0056");
        // SERVICE_UUIDS holds whatever d_2.a returns for the list built above.
        SERVICE_UUIDS = d_2.a(serviceUuids);

        // -- Register: each DeviceResult links a service UUID to its characteristic UUIDs --
        List<String> charUuids;

        charUuids = d_2.C("00010001-0000-1000-8000-0080328f0056");
        // Each DeviceResult pairs one service UUID with the list of characteristic UUIDs expected
        // under it.
        Pair mc2Service = new Pair("00010000-0000-1000-8000-0080328f0056", charUuids);

        charUuids = ArraysKt.asList(new String[]{
            "00020001-0000-1000-8000-0080328f0056",
            "00020002-0000-1000-8000-0080328f0056",
            "00020004-0000-1000-8000-0080328f0056",
            "00020008-0000-1000-8000-0080328f0056",
            "00020010-0000-1000-8000-0080328f0056",
            "00020020-0000-1000-8000-0080328f0056",
            "00020100-0000-1000-8000-0080328f0056",
            "00020101-0000-1000-8000-0080328f0056",
            "00020200-0000-1000-8000-0080328f0056",
            "00020201-0000-1000-8000-0080328f0056"
        });
        Pair service0002 = new Pair("00020000-0000-1000-8000-0080328f0056", charUuids);

        charUuids = ArraysKt.asList(new String[]{
            "00030001-0000-1000-8000-0080328f0056",
            "00030020-0000-1000-8000-0080328f0056",
            "00030102-0000-1000-8000-0080328f0056",
            "00031000-0000-1000-8000-0080328f0056"
        });
        Pair service0003 = new Pair("00030000-0000-1000-8000-0080328f0056", charUuids);

        charUuids = d_2.C("00002a19-0000-1000-8000-00805f9b34fb");
        // Uses the standard Bluetooth base UUID suffix rather than the one shared by the other entries.
        Pair batteryService = new Pair("0000180f-0000-1000-8000-00805f9b34fb", charUuids);

        charUuids = d_2.C("00040001-0000-1000-8000-0080328f0056");
        Pair service0004 = new Pair("00040000-0000-1000-8000-0080328f0056", charUuids);

        // This service is registered with an empty characteristic list. Like the battery service,
        // its UUID does not share the common suffix.
        charUuids = EmptyList.INSTANCE;
        Pair otaService = new Pair("0000d0ff-3c17-d293-8e48-14fe2e4da212", charUuids);

        // All six groups are registered in a single call when this class is initialised.
        GattUuidRegistry.register(mc2Service, service0002, service0003, batteryService, service0004, otaService);
    }
}
