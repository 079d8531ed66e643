/*
 * Helpers shared by this package: equality that treats two nulls as equal goes through Glide's
 * Util, and mainHandler hands out one Handler on the main looper, created on first use.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

/** Helpers of the Glide copies in this package; equality goes through Glide's public Util. */
public final class Utils {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
    private static volatile Handler mainHandler;

    private Utils() {
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }

    public static Handler mainHandler() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two racing threads from each creating a Handler.
        if (mainHandler == null) {
            synchronized (Utils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
