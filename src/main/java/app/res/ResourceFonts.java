package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Font resource loading of app.font.TextAppearance through androidx's ResourcesCompat. */
public final class ResourceFonts {
    public static final ThreadLocal TYPED_VALUE = new ThreadLocal();

    private ResourceFonts() {
    }

    /**
     * Loads font resource id; cachedOnly returns only an already loaded font. With a callback the
     * result (or failure) also goes to it.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, ResourceFontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
