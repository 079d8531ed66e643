/*
 * An EditText for passwords whose input passes only through a PasswordInputFilter built around
 * this view, replacing any filters set from XML. Helpers wire it to other widgets: a checkbox
 * drives a PasswordVisibilityListener, a PasswordInputWatcher sets a target button's enabled state
 * from the text and an extra condition, and a clear-action view forwards clicks to a
 * ClickDispatcher. The minLength and maxLength bounds are fixed at 8 and 40 and are public, so the
 * filter and watcher that receive this view can read them.
 */
package com.calvovel.multicast.ui.custom;

import app.audio.source.ClickDispatcher;

import customview.PasswordInputFilter;
import app.seekbar.util.PasswordVisibilityListener;
import app.seekbar.util.PasswordInputWatcher;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.function.BooleanSupplier;

/**
 * EditText with password visibility toggle and clear action support.
 */
public final class CustomPasswordEditText extends AppCompatEditText {
    public final int minLength;
    public final int maxLength;
    public View clearActionView;
    public static final int DEFAULT_MODE = 0;

    public CustomPasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.minLength = 8;
        this.maxLength = 40;
        // setFilters replaces the whole filter array, so a maxLength attribute from the layout no
        // longer applies; only PasswordInputFilter limits input.
        this.setFilters(new InputFilter[]{new PasswordInputFilter(this)});
    }

    public static void bindShowPasswordToggle(@NonNull CustomPasswordEditText passwordView, @NonNull CheckBox toggle) {
        CompoundButton.OnCheckedChangeListener listener = new PasswordVisibilityListener(passwordView, false);
        toggle.setOnCheckedChangeListener(listener);
        // Calling the listener once with the checkbox's current state makes the field match the
        // toggle right away, rather than only after the first change.
        listener.onCheckedChanged(toggle, toggle.isChecked());
    }

    public final void bindEnableCondition(@NonNull TextView targetButton, @NonNull BooleanSupplier extraEnableCondition) {
        TextWatcher watcher = new PasswordInputWatcher(this, targetButton, extraEnableCondition);
        this.addTextChangedListener(watcher);
        // Setting the current text again fires the watcher just added, so the button's enabled
        // state is worked out from the present content at once.
        this.setText(this.getText());
    }

    public final void setupClearActionWithView(@NonNull View clearActionView) {
        // The view is kept in a public field and also given a ClickDispatcher with code 1 that
        // holds this field.
        this.clearActionView = clearActionView;
        clearActionView.setOnClickListener(new ClickDispatcher(1, this));
    }

}
