/*
 * Lazy factory and action for the video source page, picked by kind. Kind 0 starts device setup,
 * kind 1 builds a loading dialog, and any other kind builds the camera reconfigure confirmation
 * dialog.
 */
package app.graphic;

import app.seekbar.util.DialogActionListener;
import app.ui.dialog.DialogBinder;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.U_2;

import com.calvovel.multicast.databinding.DialogConfirmReconfigureCameraBinding;
import com.calvovel.multicast.ui.dialog.ConfirmReconfigureCameraDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.result.ResultCallback;
import launcher.TransitionViewSets;

public final class VideoSourceDialogLambda implements Function0 {
    public final int kind;
    public final VideoSourceFragment fragment;

    public VideoSourceDialogLambda(VideoSourceFragment videoSourceFragment, int i) {
        this.kind = i;
        this.fragment = videoSourceFragment;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TransitionViewSets launcher = this.fragment.deviceSetupLauncher;
                // When deviceSetupLauncher is null, nothing is launched and Unit is still
                // returned.
                if (launcher != null) {
                    // The setup screen opens through the launcher, and its result goes to a
                    // ResultCallback tagged 13 that holds this fragment.
                    launcher.launch(new U_2(4), new Intent(this.fragment.requireContext(), (Class<?>) DeviceSetupActivity.class), new ResultCallback(13, this.fragment));
                }
                return Unit.INSTANCE;
            case 1:
                // Each call builds a new dialog instance.
                return new CustomLoadingDialog(this.fragment.requireContext());
            default:
                Context contextI = this.fragment.requireContext();
                ConfirmReconfigureCameraDialog confirmReconfigureCameraDialog = new ConfirmReconfigureCameraDialog(contextI);
                // onBind is set to a DialogBinder that wraps a DialogActionListener for this same
                // dialog. applyTo then configures the dialog from the builder before it is
                // returned.
                CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder(contextI, DialogConfirmReconfigureCameraBinding.class);
                DialogActionListener dialogActionListener = new DialogActionListener(1, confirmReconfigureCameraDialog);
                bindingBuilder.onBind = new DialogBinder(dialogActionListener, 0);
                bindingBuilder.applyTo(confirmReconfigureCameraDialog);
                return confirmReconfigureCameraDialog;
        }
    }
}
