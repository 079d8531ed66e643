/*
 * Attaches click listeners to the two buttons of a CustomDialog for ImageAdjustmentsActivity,
 * given the dialog and its view binding. Action 0 expects a DialogConfigFailedBinding and any
 * other action a DialogApplySettingsForAllDevicesBinding; a binding that does not match the action
 * makes the cast throw. In both layouts one button gets DialogDismissListener, and the other gets
 * DialogDismissClickListener, which dismisses the dialog and then calls observeDeviceBundles.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.databinding.DialogApplySettingsForAllDevicesBinding;
import com.calvovel.multicast.databinding.DialogConfigFailedBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import app.ui.adapter.DialogDismissListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigDialogInitializer implements Function2 {
    public final int action;
    public final ImageAdjustmentsActivity activity;

    public ConfigDialogInitializer(ImageAdjustmentsActivity imageAdjustmentsActivity, int n) {
        this.action = n;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        int n2 = this.action;
        CustomDialog dialog = (CustomDialog) object;
        switch (n2) {
            case 0: {
                DialogConfigFailedBinding binding = (DialogConfigFailedBinding) object2;
                int instance = ImageAdjustmentsActivity.INSTANCE;
                // The dismiss-only button gets DialogDismissListener with code 14 here and 16 in
                // the other layout; the code selects its behaviour inside that class.
                DialogDismissListener dismissListener = new DialogDismissListener(dialog, 14);
                binding.firstText.setOnClickListener(dismissListener);
                // The action passed to DialogDismissClickListener follows this case: 0 for the
                // config-failed layout, 1 for the apply-to-all layout.
                DialogDismissClickListener confirmListener = new DialogDismissClickListener(dialog, imageAdjustmentsActivity, 0);
                binding.secondText.setOnClickListener(confirmListener);
                return unit;
            }
            default: {
                DialogApplySettingsForAllDevicesBinding binding = (DialogApplySettingsForAllDevicesBinding) object2;
                DialogDismissListener dismissListener = new DialogDismissListener(dialog, 16);
                binding.cancelText.setOnClickListener(dismissListener);
                DialogDismissClickListener confirmListener = new DialogDismissClickListener(dialog, imageAdjustmentsActivity, 1);
                binding.confirmText.setOnClickListener(confirmListener);
                return unit;
            }
        }
    }
}
