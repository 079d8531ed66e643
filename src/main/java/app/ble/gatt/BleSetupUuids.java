package app.ble.gatt;

/**
 * The GATT characteristics of a camera's Bluetooth setup service, one per request
 * BleSetupSession makes. They are settings: the camera stand-in serves the same ones, and a test
 * or start may point them elsewhere before a session opens. The defaults are the setup service's
 * UUIDs from {@link BleUuids}; those listed in BleUuids.SERVICE_UUIDS travel AES-encrypted.
 */
public final class BleSetupUuids {
    public static String SERVICE = "00020000-0000-1000-8000-0080328f0056";
    /** Read: the encryption parameters (mode, bits, book index, key index, key and IV). */
    public static String DEVICE_INFO = "00020001-0000-1000-8000-0080328f0056";
    /** Read: the camera's Wi-Fi state (WifiSetupState), encrypted. */
    public static String STATUS = "00020002-0000-1000-8000-0080328f0056";
    /** Request: the Wi-Fi networks the camera sees, a page at a time. */
    public static String WIFI_LIST = "00020004-0000-1000-8000-0080328f0056";
    /**
     * Request: have the camera restart its Wi-Fi with its current settings, which makes a fresh
     * scan of the networks around, or brings up the access point just configured.
     */
    public static String WIFI_APPLY = "00020005-0000-1000-8000-0080328f0056";
    /** Request: open the camera's own access point with the given name, password and band. */
    public static String ACCESS_POINT = "00020100-0000-1000-8000-0080328f0056";
    /** Request: check the camera's access password. */
    public static String ACCESS_PASSWORD = "00020101-0000-1000-8000-0080328f0056";
    /** Request: join the given Wi-Fi network; the answer is the camera's new Wi-Fi state. */
    public static String CONNECT_WIFI = "00020200-0000-1000-8000-0080328f0056";
    /** The standard client characteristic configuration descriptor (notifications on/off). */
    public static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";

    private BleSetupUuids() {
    }
}
