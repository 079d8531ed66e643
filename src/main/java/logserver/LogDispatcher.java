package logserver;

import java.util.ArrayList;

/**
 * Hands each log line to every registered listener. One instance is shared by the process; it is
 * created under LOCK.
 */
public final class LogDispatcher {
    public static volatile LogDispatcher instance;
    public static final Object LOCK = new Object();

    public ArrayList<LogServerListener> listeners;

    public void dispatch(String line) {
        ArrayList<LogServerListener> current = this.listeners;
        if (current == null) {
            return;
        }
        for (LogServerListener listener : new ArrayList<>(current)) {
            listener.onLog(line);
        }
    }
}
