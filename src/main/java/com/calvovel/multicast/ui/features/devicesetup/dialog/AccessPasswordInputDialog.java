/*
 * Shows a password-entry dialog for a device's access password that the user cannot close by back
 * press or by touching outside it. BaseDialog inflates the binding, then during onCreate calls
 * bindContent and then applyWindowStyle. Here bindContent wires a show-password checkbox and click
 * handlers on two text views, and the style hook turns cancelation off.
 */
package com.calvovel.multicast.ui.features.devicesetup.dialog;

import listeners.BindingClickDispatcher;
import app.audio.source.ClickDispatcher;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.CheckBox;

import com.calvovel.multicast.databinding.DialogInputDeviceAccessPasswordBinding;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

public final class AccessPasswordInputDialog extends BaseDialog<DialogInputDeviceAccessPasswordBinding> {

    public static final int DEFAULT_STATE;
    public Function2 accessStateListener;
    public Function1 wifiSubmitListener;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Calls super first because the base style makes the dialog cancelable; setting false
     * afterwards is what keeps it open, and reversing the order would let back press and outside
     * touches dismiss it.
     */
    @Override
    public final void applyWindowStyle(BaseDialog plainDialog) {

        super.applyWindowStyle(plainDialog);
        plainDialog.setCancelable(false);
    }

    @Override
    public final void bindContent(ViewBinding baseBinding) {

        DialogInputDeviceAccessPasswordBinding dialogBinding = (DialogInputDeviceAccessPasswordBinding) baseBinding;
        Intrinsics.checkNotNullParameter(dialogBinding, "binding");
        dialogBinding.thirdText.setText(2131886414);
        CheckBox check = dialogBinding.checkBox;
        CustomPasswordEditText.bindShowPasswordToggle(dialogBinding.passwordInput, check);
        // firstText's handler is given only the dialog, while secondText's handler below is also
        // given the binding, so of the two only it holds the input views.
        ClickDispatcher dispatch = new ClickDispatcher(10, this);
        dialogBinding.firstText.setOnClickListener(dispatch);
        BindingClickDispatcher dispatch2 = new BindingClickDispatcher(dialogBinding, 11, this);
        dialogBinding.secondText.setOnClickListener(dispatch2);
    }

    public AccessPasswordInputDialog(Context context) {

        super(context);
    }
}
