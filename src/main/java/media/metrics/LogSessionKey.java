/*
 * Key that pairs a session id string with a LogSessionIdHolder, which is set only on SDK 31 and
 * later. equals and hashCode cover all three fields. lock is a new Object in every instance and
 * Object compares by identity, so an instance equals only itself.
 */
package media.metrics;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class LogSessionKey {
    public final String sessionId;
    public final LogSessionIdHolder logSessionIdHolder;
    public final Object lock;

    static {
        // Picks the constructor that matches the running SDK level. The string-only one asserts
        // SDK_INT < 31, so calling it on a newer level would throw.
        if (Util.SDK_INT < 31) {
            new LogSessionKey("");
        } else {
            new LogSessionKey(LogSessionIdHolder.EMPTY, "");
        }
    }

    public LogSessionKey(String str) {
        // Assertions.checkState throws IllegalStateException on SDK 31 or later.
        Assertions.checkState(Util.SDK_INT < 31);
        this.sessionId = str;
        // No platform LogSessionId exists below SDK 31, so the holder stays null here.
        this.logSessionIdHolder = null;
        this.lock = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogSessionKey)) {
            return false;
        }
        LogSessionKey logSessionKey = (LogSessionKey) obj;
        // Objects.equals handles the null holder that SDK levels below 31 leave.
        return Objects.equals(this.sessionId, logSessionKey.sessionId) && Objects.equals(this.logSessionIdHolder, logSessionKey.logSessionIdHolder) && Objects.equals(this.lock, logSessionKey.lock);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.sessionId, this.logSessionIdHolder, this.lock);
    }

    public LogSessionKey(LogSessionId logSessionId, String str) {
        // Wraps the platform id in a new holder before taking the shared constructor path.
        this(new LogSessionIdHolder(logSessionId), str);
    }

    public LogSessionKey(LogSessionIdHolder logSessionIdHolder, String str) {
        this.logSessionIdHolder = logSessionIdHolder;
        this.sessionId = str;
        this.lock = new Object();
    }
}
