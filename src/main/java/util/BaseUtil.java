package util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small helpers of the main screen: colour strings for the native overlays and copying an asset
 * (a font) out to a file.
 */
public final class BaseUtil {
    private BaseUtil() {
    }

    /**
     * An Android colour string for the native (FFmpeg) overlays, which put the alpha last:
     * "#AARRGGBB" becomes "#RRGGBBAA"; "#RRGGBB" and an empty string stay as they are.
     */
    public static String parseColor(String color) {
        if (color == null || color.length() != 9) {
            return color == null ? "" : color;
        }
        return "#" + color.substring(3) + color.substring(1, 3);
    }

    /** Copies the asset [assetName] to [destPath], making its folder; false when it fails. */
    public static boolean copyAssets(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            dest.delete();
            return false;
        }
    }
}
