package app.font;

import app.fontcallback.FontCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontPaintCallback extends FontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final FontCallback delegate;
    public final TextPaint paint;

    public FontPaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontCallback textAppearancePtr) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = textAppearancePtr;
    }

    @Override // app.fontcallback.FontCallback
    public final void onFontRetrievalFailed(int i) {
        // On failure, the paint keeps the fallback typeface that updatePaint applied earlier.
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override // app.fontcallback.FontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextAppearance textAppearance = this.appearance;
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // The paint is updated before the delegate is told, so the delegate already sees the new
        // typeface set.
        textAppearance.applyToPaint(context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
