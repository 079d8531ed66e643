package logconfig;

import logserver.LogDispatcher;
import logserver.LogServerCallback;
import logserver.LogServerListener;

/**
 * Settings of the debug log server that the app's log lines are sent to: whether sending is on,
 * the server's host and port, and the listener, dispatcher and callback that do the sending.
 */
public final class LogServerConfig {
    public boolean enabled;
    public String host = hostSetting();
    public int port = portSetting();
    public LogServerCallback callback;
    public LogServerListener listener;
    public LogDispatcher dispatcher;

    /**
     * The log server's host: a setting (system property multicast.logserver.host) that points at
     * this machine unless set otherwise.
     */
    public static String hostSetting() {
        return System.getProperty("multicast.logserver.host", "127.0.0.1");
    }

    /** The log server's UDP port: system property multicast.logserver.port, 9999 by default. */
    public static int portSetting() {
        return Integer.parseInt(System.getProperty("multicast.logserver.port", "9999"));
    }
}
