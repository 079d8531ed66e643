package app.dialog;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.DialogStreamKeyExistsBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds a dialog's controls when it is built (kind 8: the "stream key already added" notice of the
 * platform target screen, closed by its message button).
 */
public final class DialogBindingCallbacks implements Function2<CustomDialog<?>, ViewBinding, Unit> {
    public final int kind;

    public DialogBindingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(CustomDialog<?> dialog, ViewBinding binding) {
        if (binding instanceof DialogStreamKeyExistsBinding) {
            ((DialogStreamKeyExistsBinding) binding).messageText.setOnClickListener(v -> dialog.dismiss());
        }
        return Unit.INSTANCE;
    }
}
