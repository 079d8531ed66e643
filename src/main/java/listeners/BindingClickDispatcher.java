package listeners;

import android.text.Editable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.DialogInputDeviceAccessPasswordBinding;
import com.calvovel.multicast.ui.features.devicesetup.dialog.AccessPasswordInputDialog;

import kotlin.jvm.functions.Function2;

/**
 * A click on a view of a dialog whose handling reads the dialog's binding. Kind 11 is the access
 * password dialog's confirm button: the password typed goes to the dialog's accessStateListener
 * (with the dialog), and the dialog closes.
 */
public final class BindingClickDispatcher implements View.OnClickListener {
    public final ViewBinding binding;
    public final int kind;
    public final Object target;

    public BindingClickDispatcher(ViewBinding binding, int kind, Object target) {
        this.binding = binding;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 11) {
            AccessPasswordInputDialog dialog = (AccessPasswordInputDialog) this.target;
            Editable text = ((DialogInputDeviceAccessPasswordBinding) this.binding).passwordInput.getText();
            String password = text != null ? text.toString() : "";
            Function2 listener = dialog.accessStateListener;
            if (listener != null) {
                listener.invoke(dialog, password);
            }
            dialog.dismiss();
        }
    }
}
