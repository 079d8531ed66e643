package listeners;

/**
 * Told when the camera missed three heartbeats in a row (SocketConfig.heartbeatListener).
 */
public interface HeartbeatListener {
    void onHeartbeatLost();
}
