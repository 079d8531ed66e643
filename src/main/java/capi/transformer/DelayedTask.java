package capi.transformer;

import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DialogHolder;

/**
 * A step run a while after an event, by kind (the same family as DelayedAction). Kind 18: a few
 * seconds after a camera accepted a restart, its settings screen closes the shared "restarting"
 * loading dialog; the camera's link reconnects by itself.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 18) {
            CustomDialog dialog = DialogHolder.currentDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
