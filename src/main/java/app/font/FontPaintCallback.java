/*
 * Wraps a TextAppearanceFontCallback so that a font arriving later is applied to one TextPaint
 * before the outer callback hears of it. TextAppearance.updatePaint creates it when no cached font
 * resource exists and hands it to fetchFontAsync, which may call it at once or after loading.
 */
package app.font;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontPaintCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextAppearanceFontCallback delegate;
    public final TextPaint paint;

    public FontPaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback textAppearancePtr) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = textAppearancePtr;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextAppearance textAppearance = this.appearance;
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // The paint is updated first and the delegate second, so the delegate sees a paint that
        // already carries the new typeface, text size and letter spacing.
        textAppearance.applyToPaint(context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
