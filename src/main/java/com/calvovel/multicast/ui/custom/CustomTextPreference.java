/*
 * A ConstraintLayout settings row with a title, a trailing value text and an optional summary.
 * They are filled from styled attributes at construction and later read or replaced through
 * getters and setters on the bound text views. The background comes from a resource reference, or
 * else from a color string in the same attribute. Missing texts become empty strings, and an empty
 * summary hides its line.
 */
package com.calvovel.multicast.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.databinding.CustomTextPreferenceBinding;

import app.main.AttrIdGroups;

// 自定义文本偏好设置组件
/**
 * Simple preference row with title, summary, and trailing value text.
 */
public final class CustomTextPreference extends ConstraintLayout {
    public final CustomTextPreferenceBinding binding;

    public CustomTextPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with attachToParent true makes the layout a child of this row.
        CustomTextPreferenceBinding inflated = CustomTextPreferenceBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = inflated;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.attrIdsEighth);
        String title = typedArray.getString(2);
        // A missing string becomes empty, so setText and the length check below never get null.
        if (title == null) {
            title = "";
        }

        String value = typedArray.getString(3);
        if (value == null) {
            value = "";
        }

        String summary = typedArray.getString(1);
        if (summary == null) {
            summary = "";
        }

        // The value text keeps its drawables unless the attribute is explicitly false.
        boolean showValue = typedArray.getBoolean(0, true);
        // The same attribute is read two ways: a resource reference wins, and otherwise a literal
        // color such as "#202020" is parsed. Color.parseColor throws IllegalArgumentException on a
        // string it cannot read.
        int bgColorResId = typedArray.getResourceId(4, -1);
        String rootItem = typedArray.getString(4);
        View rootView = this.binding.rootView;
        if (bgColorResId != -1) {
            rootView.setBackgroundResource(bgColorResId);
        } else if (rootItem != null && rootItem.length() != 0) {
            rootView.setBackgroundColor(Color.parseColor(rootItem));
        }

        this.binding.customSettingPreferenceTitle.setText(title);
        TextView valueText = this.binding.rightOption;
        valueText.setText(value);
        TextView summaryText = this.binding.customSettingPreferenceTitleDesc;
        summaryText.setText(summary);
        // Removes only the value text's compound drawables; the value text itself stays visible.
        if (!showValue) {
            valueText.setCompoundDrawablesRelative(null, null, null, null);
        }

        // The summary line is hidden only here, so a later setSummary sets its text but does not
        // make it visible again.
        if (summary.length() == 0) {
            summaryText.setVisibility(View.GONE);
        }

        typedArray.recycle();
    }

    @NonNull
    public final String getTitle() {
        // Returns the current text as a plain String, so any styling spans are dropped.
        return this.binding.customSettingPreferenceTitle.getText().toString();
    }

    @NonNull
    public final String getValue() {
        return this.binding.rightOption.getText().toString();
    }

    public final void setSummary(@NonNull CharSequence text) {
        this.binding.customSettingPreferenceTitleDesc.setText(text);
    }

    public final void setTitle(@NonNull CharSequence text) {
        this.binding.customSettingPreferenceTitle.setText(text);
    }

    public final void setValue(@NonNull CharSequence text) {
        this.binding.rightOption.setText(text);
    }

    public final void setSummary(@StringRes int resId) {
        this.binding.customSettingPreferenceTitleDesc.setText(resId);
    }

    public final void setTitle(@StringRes int resId) {
        this.binding.customSettingPreferenceTitle.setText(resId);
    }

    public final void setValue(@StringRes int resId) {
        this.binding.rightOption.setText(resId);
    }


}
