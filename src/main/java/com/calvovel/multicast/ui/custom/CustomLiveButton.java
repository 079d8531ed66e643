/*
 * Pill-shaped checked text view with two looks: an idle label and a running timer. setLiveState
 * sets the checked state and swaps background gradient, corner radius, text size, padding and
 * start icon between the two. setTickTime stores a time and shows its formatted duration only
 * while checked, otherwise the idle label. The centred drawing comes from the parent class,
 * keeping icon and text grouped in the middle.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import kotlin.math.MathKt;
import app.auth.FormatUtils;

@SuppressLint("ServiceCast")
public final class CustomLiveButton extends CenteredCheckedTextView {
    /**
     * Last value passed to setTickTime, in milliseconds.
     */
    public long tickTime;

    public CustomLiveButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setTextColor(Color.WHITE);
        // Initial icon, replaced by setLiveState a few lines below.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(2131755083, 0, 0, 0);
        Context context1 = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        // 6 dp converted to pixels; at density 2.0 that is 12 px.
        this.setCompoundDrawablePadding(MathKt.roundToInt(6.0f * context1.getResources().getDisplayMetrics().density));
        // Applies the look that matches the current checked state.
        this.setLiveState(this.isChecked());
    }

    public final void setLiveState(boolean isLive) {
        this.setChecked(isLive);
        if (!isLive) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // 20 dp corner radius, e.g. 60 px at density 3.0.
            float radius = (20f * context.getResources().getDisplayMetrics().density);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            // Two-stop gradient running left to right.
            background.setColors(new int[]{-8074010, -10780161});
            this.setText(this.getResources().getString(2131886735));
            this.setBackground(background);
            this.setTextSize(2, 16.0f);
            // Padding is zeroed so the parent's centring works from the full size.
            this.setPaddingRelative(
                    MathKt.roundToInt(0.0f),
                    MathKt.roundToInt(0.0f),
                    MathKt.roundToInt(0.0f),
                    MathKt.roundToInt(0.0f)
            );
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(2131755084, 0, 0, 0);
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Larger 28 dp radius for the live look.
            float radius = (28f * context.getResources().getDisplayMetrics().density);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            // Both stops are the same colour, so the fill is solid.
            background.setColors(new int[]{-42906, -42906});
            this.setText("00:00:00");
            // Runs after setChecked(true), so the count resets and formatDuration(0) is shown.
            this.setTickTime(0L);
            this.setBackground(background);
            this.setTextSize(2, 14.0f);
            this.setPaddingRelative(
                    MathKt.roundToInt(0.0f),
                    MathKt.roundToInt(0.0f),
                    MathKt.roundToInt(0.0f),
                    MathKt.roundToInt(0.0f)
            );
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(2131755085, 0, 0, 0);
        }
    }

    public final void setTickTime(long ms) {
        this.tickTime = ms;
        // Negative times and the unchecked state both show the idle label string.
        if (ms < 0 || !this.isChecked()) {
            this.setText(this.getResources().getString(2131886735));
        } else {
            this.setText(FormatUtils.formatDuration(tickTime));
        }
    }
}
