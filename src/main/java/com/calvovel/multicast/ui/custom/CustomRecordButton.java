/*
 * A checkable text view with two looks, idle and recording, chosen by setRecordState. While
 * checked it shows elapsed time that setTickTime passes through FormatUtils.formatDuration.
 */
package com.calvovel.multicast.ui.custom;


import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.FormatUtils;

/**
 * Toggleable recording button that shows a timer while active.
 */
public final class CustomRecordButton extends CenteredCheckedTextView {
    public long tickTime;

    public CustomRecordButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Checking first means the equal-state guard in setRecordState(false) does not return
        // early, so the idle drawable and empty text really get applied.
        this.setChecked(true);
        this.setRecordState(false);
    }

    public final void setRecordState(boolean state) {
        // Calling again with the current state does nothing, so a running label is not reset to
        // zero.
        if (state == this.isChecked()) {
            return;
        }
        this.setChecked(state);
        this.setTextSize(2, 10.0F);
        this.setTextAlignment(4);
        this.setGravity(17);
        if (!state) {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131755063, 0, 0);
            this.setText("");
        } else {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131755064, 0, 0);
            Resources resources = this.getResources();
            this.setTextColor(resources.getColor(2131100539, null));
            this.setText("00:00:00");
            // The button is already checked at this point, so zero is formatted and replaces the
            // literal placeholder.
            this.setTickTime(0L);
        }
    }

    public final void setTickTime(long tickTime) {
        this.tickTime = tickTime;
        // A negative time or an unchecked button blanks the label: setTickTime(5000) while idle
        // stores 5000 but shows no text.
        if (tickTime >= 0L && this.isChecked()) {
            this.setText(FormatUtils.formatDuration(this.tickTime));
        } else {
            this.setText("");
        }
    }
}
