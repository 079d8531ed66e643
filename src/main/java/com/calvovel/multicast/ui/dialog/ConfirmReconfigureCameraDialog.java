/*
 * Reconfigure-camera confirmation dialog whose constructor only calls the base constructor,
 * leaving listener null until something assigns it.
 */
package com.calvovel.multicast.ui.dialog;

import holder.ReconfigureHolder;

import android.content.Context;

import com.calvovel.multicast.databinding.DialogConfirmReconfigureCameraBinding;

public final class ConfirmReconfigureCameraDialog extends CustomDialog<DialogConfirmReconfigureCameraBinding> {
    public static final int DEFAULT_INDEX = 0;
    public ReconfigureHolder listener;

    public ConfirmReconfigureCameraDialog(Context context) {
        super(context);
    }
}
