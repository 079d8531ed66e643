package media.metrics;

import android.media.metrics.LogSessionId;

/** The LogSessionId of a LogSessionKey on API 31+ (as media3's PlayerId keeps it). */
public final class LogSessionIdHolder {
    public static final LogSessionIdHolder EMPTY = new LogSessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public LogSessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
