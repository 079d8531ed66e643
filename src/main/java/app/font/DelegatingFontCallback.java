/*
 * Adapts a ResourcesCompat font callback to a TextAppearanceFontCallback. When the platform loader
 * finishes, it marks the shared TextAppearance as resolved, stores a styled typeface there on
 * success, and then forwards the outcome to the wrapped callback.
 */
package app.font;

import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat;

import android.graphics.Typeface;

public final class DelegatingFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public DelegatingFontCallback(TextAppearance appearance, TextAppearanceFontCallback appearancePtr) {
        this.appearance = appearance;
        this.callback = appearancePtr;
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int i) {
        // The font is marked resolved before forwarding, so a later getFont call returns the
        // stored typeface and does not try to load again.
        this.appearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // Reapplies the appearance's textStyle to the loaded font. The false argument reports that
        // the result arrived asynchronously rather than at once.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        Typeface typeface2 = textAppearance.typeface;
        this.callback.onFontRetrieved(typeface2, false);
    }
}
