/*
 * Applies the same one-sided drawable centring to a plain text view. The leftover width or height,
 * after drawable, drawable padding, text extent and the view's own padding, is halved and applied
 * as a canvas translation before the superclass draws. Unlike the checked variants it only sets
 * gravity, not text alignment, and it undoes the translation with a single restore. The class is
 * open for subclassing.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// 讓 Text在水平的置中
public class CenteredTextView extends AppCompatTextView {
    /**
     * Filled in place by getFontMetrics in the vertical cases.
     */
    public final Paint.FontMetrics metrics = new Paint.FontMetrics();

    public CenteredTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Elements come in start, top, end, bottom order.
        Drawable[] drawables = this.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(drawables, "getCompoundDrawablesRelative(...)");
        Drawable leftDrawable = drawables[0];
        Drawable topDrawable = drawables[1];
        Drawable rightDrawable = drawables[2];
        Drawable bottomDrawable = drawables[3];
        // Matched by the restore after super.onDraw, keeping the translation local to this draw.
        canvas.save();
        // Horizontal centring applies only when exactly one of start and end has a drawable.
        if (leftDrawable != null && rightDrawable == null) {
            int drawableWidth = leftDrawable.getIntrinsicWidth() + this.getCompoundDrawablePadding();
            float textWidth = this.getPaint().measureText(this.getText().toString());
            // Example: width 320, padding 12 each side, icon 40 plus 8 padding, text 160 gives
            // (320 - 48 - 160 - 24) / 2 = 44 px.
            float deltaX = ((float) this.getMeasuredWidth() - (float) drawableWidth - textWidth
                    - this.getPaddingStart() - this.getPaddingEnd()) / 2f;
            // Gravity is set again on every draw while this branch applies.
            this.setGravity(8388627);
            canvas.translate(deltaX, 0.0f);
        } else if (leftDrawable == null && rightDrawable != null) {
            int drawableWidth = rightDrawable.getIntrinsicWidth() + this.getCompoundDrawablePadding();
            float textWidth = this.getPaint().measureText(this.getText().toString());
            float deltaX = ((float) this.getMeasuredWidth() - (float) drawableWidth - textWidth
                    - this.getPaddingStart() - this.getPaddingEnd()) / 2f;
            this.setGravity(8388629);
            // Negative shift moves the end-anchored group toward the start.
            canvas.translate(-deltaX, 0.0f);
        } else {
            // 讓圖示靠中心對齊
            Paint.FontMetrics fontMetrics = this.metrics;
            // Reached only when both or neither horizontal drawables are set.
            if (topDrawable != null && bottomDrawable == null) {
                int drawableHeight = topDrawable.getIntrinsicHeight() + this.getCompoundDrawablePadding();
                this.getPaint().getFontMetrics(fontMetrics);
                // Text height is descent minus ascent and is counted even when the text is empty.
                float textHeight = (float) fontMetrics.descent - (float) fontMetrics.ascent;
                float deltaY = ((float) this.getMeasuredHeight() - (float) drawableHeight - textHeight
                        - this.getPaddingTop() - this.getPaddingBottom()) / 2f;
                this.setGravity(49);
                canvas.translate(0.0f, deltaY);
            } else if (topDrawable == null && bottomDrawable != null) {
                int drawableHeight = bottomDrawable.getIntrinsicHeight() + this.getCompoundDrawablePadding();
                this.getPaint().getFontMetrics(fontMetrics);
                float textHeight = (float) fontMetrics.descent - (float) fontMetrics.ascent;
                float deltaY = ((float) this.getMeasuredHeight() - (float) drawableHeight - textHeight
                        - this.getPaddingTop() - this.getPaddingBottom()) / 2f;
                this.setGravity(81);
                // Upward shift for the bottom-anchored group.
                canvas.translate(0.0f, -deltaY);
            }
        }
        super.onDraw(canvas);
        canvas.restore();
    }
}
