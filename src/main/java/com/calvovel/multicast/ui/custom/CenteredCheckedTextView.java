/*
 * Centres a checked text view's compound drawable and text the same way as the check-box variant,
 * but the view's own padding on the measured axis is also taken out of the leftover space. In the
 * vertical cases empty text counts as zero height, so a lone icon is centred by itself. onDraw
 * computes the offset, fixes gravity and gravity-based text alignment, translates the canvas,
 * draws through the superclass and restores the saved count. The class is open so other views can
 * extend it and keep this drawing.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class CenteredCheckedTextView extends AppCompatCheckedTextView {
    /**
     * Scratch metrics filled in place by each vertical-case draw.
     */
    public final Paint.FontMetrics metrics = new Paint.FontMetrics();

    public CenteredCheckedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable[] compoundDrawables = this.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawablesRelative(...)");
        Drawable left = compoundDrawables[0];
        Drawable top = compoundDrawables[1];
        Drawable right = compoundDrawables[2];
        Drawable bottom = compoundDrawables[3];
        // Paired with restoreToCount after super.onDraw so the offset is undone before returning.
        int w = canvas.save();
        if (left != null && right == null) {
            int drawableWidth = left.getIntrinsicWidth() + this.getCompoundDrawablePadding();
            float textWidth = this.getPaint().measureText(this.getText().toString());
            // Example: width 300, start and end padding 10 each, icon 48 plus 8 padding, text 144
            // gives (300 - 56 - 144 - 20) / 2 = 16 px.
            float deltaX = ((float) this.getMeasuredWidth() - (float) drawableWidth - textWidth
                    - this.getPaddingStart() - this.getPaddingEnd()) / 2f;
            this.setGravity(8388627);
            // Alignment follows gravity, so the gravity just set decides where the text is placed.
            this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            canvas.translate(deltaX, 0.0f);
        } else if (left == null && right != null) {
            int drawableWidth = right.getIntrinsicWidth() + this.getCompoundDrawablePadding();
            float textWidth = this.getPaint().measureText(this.getText().toString());
            float deltaX = ((float) this.getMeasuredWidth() - (float) drawableWidth - textWidth
                    - this.getPaddingStart() - this.getPaddingEnd()) / 2f;
            this.setGravity(8388629);
            this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            // Shift toward the start because the group is anchored at the end.
            canvas.translate(-deltaX, 0.0f);
        } else {
            // 讓圖示靠中心對齊
            Paint.FontMetrics fontMetrics = this.metrics;
            if (top != null && bottom == null) {
                int drawableHeight = top.getIntrinsicHeight() + this.getCompoundDrawablePadding();
                this.getPaint().getFontMetrics(fontMetrics);
                // An empty label adds no height, so a top icon with no text is centred alone
                // instead of leaving room for an empty line.
                float textHeight = this.getText().toString().length() == 0 ? 0f : (float) fontMetrics.descent - (float) fontMetrics.ascent;
                // Example: height 120, top and bottom padding 8 each, icon 40 plus 6 padding, text
                // height 20 gives (120 - 46 - 20 - 16) / 2 = 19 px down.
                float deltaY = ((float) this.getMeasuredHeight() - (float) drawableHeight - textHeight
                        - this.getPaddingTop() - this.getPaddingBottom()) / 2f;
                this.setGravity(49);
                this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
                canvas.translate(0.0f, deltaY);
            } else if (top == null && bottom != null) {
                int drawableHeight = bottom.getIntrinsicHeight() + this.getCompoundDrawablePadding();
                this.getPaint().getFontMetrics(fontMetrics);
                float textHeight = this.getText().toString().length() == 0 ? 0f : (float) fontMetrics.descent - (float) fontMetrics.ascent;
                float deltaY = ((float) this.getMeasuredHeight() - (float) drawableHeight - textHeight
                        - this.getPaddingTop() - this.getPaddingBottom()) / 2f;
                this.setGravity(81);
                this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
                // Upward shift for the bottom-anchored group.
                canvas.translate(0.0f, -deltaY);
            }
        }
        super.onDraw(canvas);
        canvas.restoreToCount(w);
    }
}
