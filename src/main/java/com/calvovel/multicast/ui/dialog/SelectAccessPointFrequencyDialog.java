/*
 * Access point frequency dialog whose constructor only calls the base constructor; listener stays
 * null until something assigns it.
 */
package com.calvovel.multicast.ui.dialog;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.calvovel.multicast.databinding.DialogSelectAccessPointFrequencyBinding;

public final class SelectAccessPointFrequencyDialog extends CustomDialog<DialogSelectAccessPointFrequencyBinding> {
    public static final int DEFAULT_INDEX = 0;
    public Function1 listener;


    public SelectAccessPointFrequencyDialog(Context context) {
        super(context);
    }
}
