/*
 * A ConstraintLayout settings row that inflates its own binding and fills the title, subtitle,
 * switch state and two icons from styled attributes. A mode attribute then chooses whether the
 * subtitle, the switch or neither is visible. setChecked and both setValue overloads later change
 * the switch and subtitle text directly.
 */
package com.calvovel.multicast.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.databinding.CustomSettingPreferenceNewBinding;

import app.main.AttrIdGroups;

/**
 * Preference row that displays title, subtitle, and an optional switch.
 */
public final class CustomSettingPreferenceNew extends ConstraintLayout {
    public final CustomSettingPreferenceNewBinding binding;

    public CustomSettingPreferenceNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with attachToParent true adds the layout as a child of this view.
        this.binding = CustomSettingPreferenceNewBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.attrIdsFourth, 0, 0);
        String title = typedArray.getString(2);
        String subtitle = typedArray.getString(4);
        boolean isChecked = typedArray.getBoolean(4, false);

        TextView titleText = this.binding.titleText;
        titleText.setText(title);
        TextView subtitleText = this.binding.subtitleText;
        subtitleText.setText(subtitle);
        SwitchCompat switchView = this.binding.switchView;
        switchView.setChecked(isChecked);
        Drawable leftIcon = typedArray.getDrawable(1);
        Drawable rightIcon = typedArray.getDrawable(0);
        // The left icon goes in the start slot; when the attribute is missing, the null clears any
        // start drawable.
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, null, null);
        if (rightIcon != null) {
            // The third argument is the end slot, so the icon is drawn after the subtitle
            // text.
            subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightIcon, null);
        }

        // Mode 2 shows only the switch, 1 only the subtitle, and 0 neither. A missing attribute
        // (-1) or any other value leaves the visibility from the layout unchanged.
        switch (typedArray.getInt(3, -1)) {
            case 2:
                subtitleText.setVisibility(View.GONE);
                switchView.setVisibility(View.VISIBLE);
                break;
            case 1:
                subtitleText.setVisibility(View.VISIBLE);
                switchView.setVisibility(View.GONE);
                break;
            case 0:
                subtitleText.setVisibility(View.GONE);
                switchView.setVisibility(View.GONE);
        }

        typedArray.recycle();
    }

    public final void setChecked(boolean isChecked) {
        this.binding.switchView.setChecked(isChecked);
    }

    public final void setValue(@NonNull CharSequence value) {
        this.binding.subtitleText.setText(value);
    }

    /**
     * Resource-id form; the subtitle text view resolves the string itself.
     */
    public final void setValue(@StringRes int value) {
        this.binding.subtitleText.setText(value);
    }


}
