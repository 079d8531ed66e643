/*
 * Handles clicks for the camera reconfigure confirmation dialog, with behaviour chosen by kind. A
 * kind of 0 only dismisses the CustomDialog. Any other kind first runs the confirm listener when
 * there is one: it checks the permission through the fragment's PermissionDialogFragment, then
 * either shows that fragment with a deferred action or starts a device scan coroutine for the
 * selected camera. The dialog is dismissed in both cases.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.calvovel.multicast.ui.dialog.ConfirmReconfigureCameraDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import java.util.List;

import holder.ReconfigureHolder;

import app.audio.source.ActionLambda;

import app.graphic.DeviceScanCoroutine;

import app.permission.PermissionDialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReconfigureClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmReconfigureCameraDialog confirmDialog;
    public final CustomDialog customDialog;

    public ReconfigureClickListener(ConfirmReconfigureCameraDialog confirmDialog, CustomDialog customDialog, int i) {
        this.kind = i;
        this.confirmDialog = confirmDialog;
        this.customDialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReconfigureHolder listener = this.confirmDialog.listener;
                this.customDialog.dismiss();
                return;
            default:
                listener = this.confirmDialog.listener;
                if (listener != null) {
                    VideoSourceFragment fragment = (VideoSourceFragment) listener.target;
                    PermissionDialogFragment dfp = fragment.stateHolder;
                    Context context = fragment.requireContext();
                    dfp.getClass();
                    boolean granted = PermissionDialogFragment.hasPermission(context);
                    DeviceBundle value = (DeviceBundle) listener.payload;
                    // Without permission the scan is deferred: an ActionLambda holding the
                    // fragment and the device bundle is stored as pendingAction before the
                    // permission dialog is shown.
                    if (!granted) {
                        ActionLambda deferredAction = new ActionLambda(fragment, 10, value);
                        PermissionDialogFragment pdf = fragment.stateHolder;
                        pdf.getClass();
                        pdf.pendingAction = deferredAction;
                        pdf.T(fragment.getParentFragmentManager(), null);
                    } else {
                        // With permission, the camera id is passed through d_2.C to get the list
                        // for DeviceScanCoroutine, which is launched in the fragment's lifecycle
                        // scope. Scanning is set to false right after the launch, without waiting
                        // for the coroutine.
                        List list = com.bumptech.glide.d_2.C(value.getCameraDevice().getCameraId());
                        BuildersKt.launch(fragment.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceScanCoroutine(fragment, list, null));
                        fragment.getVideoSourceViewModel().setScanning(false);
                    }
                }
                // Dismissal also runs when listener is null.
                this.customDialog.dismiss();
                return;
        }
    }
}
