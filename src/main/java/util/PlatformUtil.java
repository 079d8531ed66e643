package util;

import android.net.Uri;

import androidx.media3.common.util.Util;

/** media3 Util members that the playback metrics copy reads. */
public final class PlatformUtil {
    public static final int SDK_INT = Util.SDK_INT;

    private PlatformUtil() {
    }

    public static int inferContentType(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }
}
