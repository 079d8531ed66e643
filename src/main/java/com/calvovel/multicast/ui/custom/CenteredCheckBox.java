/*
 * Shifts a check box's drawn content so that, when only the start or only the end (or, failing
 * that, only the top or only the bottom) carries a compound drawable, the drawable and text are
 * grouped in the middle of the view instead of sitting against one edge. onDraw measures the
 * drawable, its padding and the text, sets a fixed gravity and gravity-based text alignment, and
 * translates the canvas by half of the leftover space. The superclass then draws into the
 * translated canvas, and the canvas is restored afterwards. The shared font-metrics object is
 * filled again on each vertical-case draw.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

// 讓 Text在水平的置中
public final class CenteredCheckBox extends AppCompatCheckBox {
    /**
     * Reused on every draw so getFontMetrics fills it in place instead of allocating inside
     * onDraw.
     */
    public final Paint.FontMetrics metrics = new Paint.FontMetrics();

    public CenteredCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Relative order is start, top, end, bottom, so indexes 0 and 2 follow the layout
        // direction rather than physical left and right.
        Drawable[] compoundDrawables = this.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawablesRelative(...)");
        Drawable left = compoundDrawables[0];
        Drawable top = compoundDrawables[1];
        Drawable right = compoundDrawables[2];
        Drawable bottom = compoundDrawables[3];
        // The count returned here goes to restoreToCount, so the translation below never outlives
        // this draw.
        int w = canvas.save();
        if (left != null && right == null) {
            int drawableWidth = left.getIntrinsicWidth() + this.getCompoundDrawablePadding();
            float textWidth = this.getPaint().measureText(this.getText().toString());
            // Half of the width not taken by drawable, padding and text; e.g. a 300 px view with a
            // 48 px icon, 8 px padding and 144 px of text gives (300 - 56 - 144) / 2 = 50 px.
            float deltaX = ((float) this.getMeasuredWidth() - (float) drawableWidth - textWidth) / 2f;
            this.setGravity(8388627);
            this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            // A positive deltaX moves the group right; if the content is wider than the view the
            // value is negative and it moves left.
            canvas.translate(deltaX, 0.0f);
        } else if (left == null && right != null) {
            int drawableWidth = right.getIntrinsicWidth() + this.getCompoundDrawablePadding();
            float textWidth = this.getPaint().measureText(this.getText().toString());
            float deltaX = ((float) this.getMeasuredWidth() - (float) drawableWidth - textWidth) / 2f;
            this.setGravity(8388629);
            this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            // Mirror of the start case: the group is anchored at the end, so the shift is -deltaX.
            canvas.translate(-deltaX, 0.0f);
        } else {
            // 讓圖示靠中心對齊
            Paint.FontMetrics fontMetrics = this.metrics;
            // Reached only when both or neither horizontal drawables are set; if the vertical pair
            // is also both or neither, nothing is translated.
            if (top != null && bottom == null) {
                int drawableHeight = top.getIntrinsicHeight() + this.getCompoundDrawablePadding();
                this.getPaint().getFontMetrics(fontMetrics);
                // Line height of the current paint, descent minus ascent.
                float textHeight = (float) fontMetrics.descent - (float) fontMetrics.ascent;
                float deltaY = ((float) this.getMeasuredHeight() - (float) drawableHeight - textHeight) / 2f;
                this.setGravity(49);
                this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
                canvas.translate(0.0f, deltaY);
            } else if (top == null && bottom != null) {
                int drawableHeight = bottom.getIntrinsicHeight() + this.getCompoundDrawablePadding();
                this.getPaint().getFontMetrics(fontMetrics);
                float textHeight = (float) fontMetrics.descent - (float) fontMetrics.ascent;
                float deltaY = ((float) this.getMeasuredHeight() - (float) drawableHeight - textHeight) / 2f;
                this.setGravity(81);
                this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
                // Negative shift lifts the bottom-anchored group toward the middle.
                canvas.translate(0.0f, -deltaY);
            }
        }
        // Text, drawables and check mark are drawn in the shifted space.
        super.onDraw(canvas);
        canvas.restoreToCount(w);
    }
}
