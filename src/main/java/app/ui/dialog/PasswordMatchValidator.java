/*
 * Reports whether the password and confirm fields of the set-camera-password binding hold the same
 * text. Their string forms are compared exactly, with no trimming or case folding, so two empty
 * fields match.
 */
package app.ui.dialog;

import com.calvovel.multicast.databinding.DialogSetCameraPasswordBinding;
import com.calvovel.multicast.ui.dialog.SetCameraPasswordDialog;

import java.util.function.BooleanSupplier;

public final class PasswordMatchValidator implements BooleanSupplier {

    public final DialogSetCameraPasswordBinding binding;

    public PasswordMatchValidator(DialogSetCameraPasswordBinding dialogSetCameraPasswordBinding) {
        this.binding = dialogSetCameraPasswordBinding;
    }

    @Override
    public final boolean getAsBoolean() {
        int defaultIndex = SetCameraPasswordDialog.DEFAULT_INDEX;
        return String.valueOf(binding.passwordEdit.getText()).equals(String.valueOf(binding.confirmPasswordEdit.getText()));
    }
}
