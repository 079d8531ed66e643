/*
 * Reads a text appearance style into fields once, then resolves its typeface and pushes typeface,
 * size, spacing, color and shadow onto a TextPaint. The typeface is sought in order from a font
 * resource by fontId, then a family name, then a built-in family chosen by fontFamilyIndex, and
 * each is styled with textStyle. fontResolved and typeface are state shared with
 * DelegatingFontCallback, which fills them when an asynchronous load ends; once fontResolved is
 * true, getFont returns the stored typeface. updateDrawState calls updatePaint, which either uses
 * a cached font directly or applies a fallback now and fetches the real font through
 * FontPaintCallback.
 */
package app.font;

import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.MaterialResources;

import app.typeface.PackageInfoUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    /**
     * Becomes true once any load attempt ends, whether it succeeded or failed; nothing in this
     * class sets it back to false after construction.
     */
    public boolean fontResolved;
    public final String fontFamily;
    public final int fontFamilyIndex;
    public final int fontId;
    public final boolean letterSpacingSet;
    public final ColorStateList shadowColor;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public Typeface typeface;

    public TextAppearance(Context context, int i) {
        this.fontResolved = false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, com.google.android.material.R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // Defaults to 1, which ensureTypeface maps to sans serif when no other typeface is found.
        this.fontFamilyIndex = obtainStyledAttributes.getInt(1, 1);
        // Use attribute 12 when it is set, otherwise fall back to attribute 10.
        int fontFamilyAttr = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontFamilyAttr = 10;
        }
        // The resource id and the family string are read from the same chosen attribute. When it
        // holds a plain family name rather than a resource, getResourceId yields 0, so only
        // fontFamily is useful.
        this.fontId = obtainStyledAttributes.getResourceId(fontFamilyAttr, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyAttr);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        // Letter spacing comes from a second styleable. Whether it was set is kept apart, so
        // applyToPaint leaves the paint's spacing alone when the style never set it.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, com.google.android.material.R.styleable.MaterialTextAppearance);
        this.letterSpacingSet = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only while it is still null: first by family name, then by fontFamilyIndex (2
     * serif, 3 monospace, 1 sans serif, any other value default).
     */
    public void ensureTypeface() {
        String str;
        if (this.typeface == null && (str = this.fontFamily) != null) {
            this.typeface = Typeface.create(str, this.textStyle);
        }
        if (this.typeface == null) {
            int i = this.fontFamilyIndex;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // The built-in family is restyled so the bold or italic bits of textStyle are kept.
            // For example, index 2 with textStyle 1 yields bold serif.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public boolean hasFontResource(Context context) {
        if (this.fontId != 0) {
            // Only a font already in the ResourcesCompat cache counts, so this check never starts
            // a load. A restricted context always gives false.
            if (!context.isRestricted() && ResourcesCompat.getCachedFont(context, this.fontId) != null) {
                return true;
            }
        }
        return false;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface y = PackageInfoUtils.adjustTypeface(context.getResources().getConfiguration(), typeface);
        if (y != null) {
            typeface = y;
        }
        textPaint.setTypeface(typeface);
        // Style bits that are requested but missing from the typeface are simulated. For example,
        // with textStyle 3 (bold italic) and a typeface of style 1, i is 2, so fake bold stays off
        // and the text is skewed by -0.25.
        int i = this.textStyle & (~typeface.getStyle());
        boolean z = true;
        if ((i & 1) == 0) {
            z = false;
        }
        textPaint.setFakeBoldText(z);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.letterSpacingSet) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                int i = this.fontId;
                Typeface typeface = null;
                if (!context.isRestricted()) {
                    typeface = ResourcesCompat.getFont(context, i);
                }
                this.typeface = typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        ensureTypeface();
        // Set even when loading failed, so later calls return the fallback and never retry.
        this.fontResolved = true;
        return this.typeface;
    }

    public void fetchFontAsync(Context context, TextAppearanceFontCallback callback) {
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontId;
        // With no font resource there is nothing to load, so the prepared typeface is final and
        // the callback fires synchronously with true.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback baseCallback = new DelegatingFontCallback(this, callback);
            if (context.isRestricted()) {
                baseCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, i, baseCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // Failures mark the font resolved and report codes 1 or -3 to the caller instead of
            // throwing.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public void updateDrawState(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        updatePaint(context, textPaint, callback);
        // The color is picked for the paint's drawableState, falling back to the list's default
        // color. With no textColor, a fixed color constant is used.
        int colorForState = this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : -16777216;
        textPaint.setColor(colorForState);
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor != null ? this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor()) : 0);
    }

    public void updatePaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        // With a cached font the paint is finished at once. Otherwise a fallback typeface is
        // applied now, and the real font replaces it on the same paint when FontPaintCallback
        // fires.
        if (hasFontResource(context)) {
            applyToPaint(context, textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyToPaint(context, textPaint, this.typeface);
            fetchFontAsync(context, new FontPaintCallback(this, context, textPaint, callback));
        }
    }
}
