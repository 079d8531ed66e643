/*
 * Builds the two dialogs of the access-point screen on demand, by kind: 0 gives a frequency dialog
 * configured through a binding builder, and any other value gives a plain channel-area dialog.
 * Both use the fragment's context, so the fragment must be attached when invoke runs.
 */
package app.devicesetup;

import android.content.Context;

import app.audio.source.ResultMapper;
import kotlin.jvm.functions.Function0;
import app.seekbar.util.DialogActionListener;
import app.ui.dialog.DialogBinder;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointChannelAreaDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog$special$$inlined$Builder$1;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;

public final class ConfigureAccessPointDialogFactory implements Function0 {
    public final int kind;
    public final ConfigureAccessPointFragment fragment;

    public ConfigureAccessPointDialogFactory(ConfigureAccessPointFragment configureAccessPointFragment, int i) {
        this.kind = i;
        this.fragment = configureAccessPointFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context;
                // The context is captured once, so the dialog and its builder share it.
                SelectAccessPointFrequencyDialog selectAccessPointFrequencyDialog = new SelectAccessPointFrequencyDialog(context = this.fragment.requireContext());
                selectAccessPointFrequencyDialog.listener = new ResultMapper(6);
                CustomDialog.BindingBuilder builder = new CustomDialog.BindingBuilder<>(context,
                        new SelectAccessPointFrequencyDialog$special$$inlined$Builder$1().type);
                // DialogActionListener wraps the dialog itself and is installed as the builder's
                // applier through a DialogBinder.
                DialogActionListener dialogActionListener = new DialogActionListener(6, selectAccessPointFrequencyDialog);
                builder.setApplier(new DialogBinder(dialogActionListener, 0));
                // Full width, anchored at the bottom (Gravity.BOTTOM).
                builder.width = -1;
                // Uses the platform input-method animation for the dialog window.
                builder.windowAnimations = android.R.style.Animation_InputMethod;
                builder.gravity = 80;
                // applyTo runs last, after every builder field is set, and the configured dialog
                // instance is returned.
                builder.applyTo(selectAccessPointFrequencyDialog);
                return selectAccessPointFrequencyDialog;
            default:
                return new SelectAccessPointChannelAreaDialog(this.fragment.requireContext());
        }
    }
}
