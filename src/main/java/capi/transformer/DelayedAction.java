package capi.transformer;

import com.calvovel.multicast.databinding.ActivityAddLiveAccountBinding;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DialogHolder;

/**
 * A step run shortly after a selection (kind 17: once a server is picked on the platform target
 * screen, its server list closes; kind 18: see run).
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((ActivityAddLiveAccountBinding) ((AddPlatformRtmpActivity) target).getBinding()).recyclerView.setVisibility(8);
        } else if (kind == 18) {
            // A few seconds after a camera accepted a restart, its settings screen closes the
            // shared "restarting" dialog; the camera's link reconnects by itself.
            CustomDialog dialog = DialogHolder.currentDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
