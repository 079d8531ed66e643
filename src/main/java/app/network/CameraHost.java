package app.network;

/**
 * Where the app reaches its cameras. The system property "multicast.camera.host" (set to this
 * machine by the tests and the start, which run the camera stand-in) points the UDP search, the
 * online-notice group and the control link at that host (a camera already on loopback is reached
 * where it is), and the link then does not check the stand-in's certificate; unset, the search
 * goes to the LAN broadcast address, the group is joined on the default interface and each camera
 * is reached at the address its search reply gave.
 */
public final class CameraHost {
    public static final String PROPERTY = "multicast.camera.host";

    private CameraHost() {
    }

    /** The host the setting names, or null. */
    public static String get() {
        return System.getProperty(PROPERTY);
    }

    /** The address the UDP search is sent to. */
    public static String searchAddress() {
        String host = get();
        return host != null ? host : "255.255.255.255";
    }
}
