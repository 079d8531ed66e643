/*
 * Measures elapsed time in milliseconds, as a double, from a start taken with
 * SystemClock.elapsedRealtimeNanos.
 */
package app.util2;

import android.os.SystemClock;

public abstract class TimeUtils {
    public static final int ZERO;
    public static final double NANOS_TO_MILLIS;

    static {
        ZERO = 0;
        NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    }

    public static double millisSince(long startNanos) {
        // A start 1,500,000 ns before now gives 1.5.
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
