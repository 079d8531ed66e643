package logserver;

import logconfig.LogServerConfig;

/**
 * Process-wide holder of the debug log server's configuration. The main screen creates the
 * configuration on its first start.
 */
public final class LogServerManager {
    private static final LogServerManager INSTANCE = new LogServerManager();

    public volatile LogServerConfig config;

    private LogServerManager() {
    }

    public static LogServerManager getInstance() {
        return INSTANCE;
    }

    /** Hands one log line to the configured dispatcher, if there is one. */
    public void log(String tag, String message) {
        LogServerConfig current = this.config;
        if (current != null && current.dispatcher != null) {
            current.dispatcher.dispatch(tag + ": " + message);
        }
    }
}
