package app.network;

/**
 * Where the app reaches its cameras. The system property "calvovel.camera.host" (set to this
 * machine by the tests and the start, which run the camera stand-in) points the UDP search, the
 * online-notice group and the control link at that host; unset, the search goes to the LAN
 * broadcast address, the group is joined on the default interface and each camera is reached at
 * the address its search reply gave.
 */
public final class CameraHost {
    public static final String PROPERTY = "calvovel.camera.host";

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
