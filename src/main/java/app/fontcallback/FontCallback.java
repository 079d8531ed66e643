package app.fontcallback;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Result of an app.font.TextAppearance font load: Material's TextAppearanceFontCallback. */
public abstract class FontCallback extends TextAppearanceFontCallback {
}
