/*
 * Receives the outcome of a font fetch and offers a typeface to the helper stored in holder.b. On
 * success it offers the retrieved font; on failure it offers the fallback typeface given at
 * construction. While cancelled is true, both methods return without doing anything.
 */
package app.font;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

public final class FontResultCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final androidx.recyclerview.widget.b_2 holder;

    public FontResultCallback(androidx.recyclerview.widget.b_2 holder, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.holder = holder;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            androidx.recyclerview.widget.b_2 owner = this.holder;
            com.google.android.material.internal.b_2 textDrawableHelper = (com.google.android.material.internal.b_2) owner.b;
            // The failure path uses the same j-then-h(false) sequence as success, only with the
            // fallback typeface.
            if (textDrawableHelper.j(this.fallbackTypeface)) {
                textDrawableHelper.h(false);
            }
        }
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface newFont, boolean fontResolvedSynchronously) {
        if (!this.cancelled) {
            androidx.recyclerview.widget.b_2 owner = this.holder;
            com.google.android.material.internal.b_2 textDrawableHelper = (com.google.android.material.internal.b_2) owner.b;
            if (textDrawableHelper.j(newFont)) {
                textDrawableHelper.h(false);
            }
        }
    }
}
