package logserver;

import android.util.Log;

/**
 * Hears whether a log line reached the log server; a line that could not be sent is noted in the
 * local log.
 */
public final class LogServerCallback {

    public void onSent(String line) {
    }

    public void onFailed(String line, Exception error) {
        Log.w("LogServer", "log line not sent: " + error);
    }
}
