/*
 * Dialog for setting a camera password, built on BaseDialog's hooks. applyWindowStyle turns off
 * cancelling and uses the standard dialog animation. bindContent wires the two password fields,
 * the password field and the confirm field, in four ways: each has a show-password checkbox; one
 * shared validator decides whether messageText is enabled; each has a clear action tied to an icon
 * view; and titleText and messageText get click handlers.
 */
package com.calvovel.multicast.ui.dialog;

import app.audio.source.ClickDispatcher;
import app.audio.source.ClickDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.PasswordMatchValidator;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.Window;

import com.calvovel.multicast.databinding.DialogSetCameraPasswordBinding;
import com.calvovel.multicast.ui.activity.CameraSettingsCallback;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;
import com.calvovel.multicast.ui.features.devicesetup.dialog.BaseDialog;

public final class SetCameraPasswordDialog extends BaseDialog<DialogSetCameraPasswordBinding> {
    public static final int DEFAULT_INDEX = 0;
    public CameraSettingsCallback listener;

    @Override
    public final void applyWindowStyle(BaseDialog dialog) {
        super.applyWindowStyle(dialog);

        // With cancelling off, the back key and outside touches do not close the dialog.
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    @Override
    public final void bindContent(ViewBinding viewBinding) {
        DialogSetCameraPasswordBinding dialogSetCameraPasswordBinding = (DialogSetCameraPasswordBinding) viewBinding;
        Intrinsics.checkNotNullParameter(dialogSetCameraPasswordBinding, "binding");
        // Each field has its own checkbox, so visibility is toggled per field.
        CustomPasswordEditText.bindShowPasswordToggle(dialogSetCameraPasswordBinding.passwordEdit, dialogSetCameraPasswordBinding.firstCheckBox);
        CustomPasswordEditText.bindShowPasswordToggle(dialogSetCameraPasswordBinding.confirmPasswordEdit, dialogSetCameraPasswordBinding.secondCheckBox);
        // Both fields get the same validator, so an edit to either one re-runs the check that
        // enables messageText.
        PasswordMatchValidator validator = new PasswordMatchValidator(dialogSetCameraPasswordBinding);
        dialogSetCameraPasswordBinding.passwordEdit.bindEnableCondition(dialogSetCameraPasswordBinding.messageText, validator);
        dialogSetCameraPasswordBinding.confirmPasswordEdit.bindEnableCondition(dialogSetCameraPasswordBinding.messageText, validator);
        dialogSetCameraPasswordBinding.passwordEdit.setupClearActionWithView(dialogSetCameraPasswordBinding.secondIconView);
        dialogSetCameraPasswordBinding.confirmPasswordEdit.setupClearActionWithView(dialogSetCameraPasswordBinding.firstIconView);
        dialogSetCameraPasswordBinding.titleText.setOnClickListener(new ClickDispatcher(7, this));
        // This handler, unlike the title's, is also given the binding along with the dialog.
        dialogSetCameraPasswordBinding.messageText.setOnClickListener(new ClickDispatcher2(dialogSetCameraPasswordBinding, 7, this));
    }

    public SetCameraPasswordDialog(Context context) {
        super(context);
    }
}
