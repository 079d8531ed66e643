package capi.transformer;

import com.calvovel.multicast.databinding.ActivityAddLiveAccountBinding;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;

/**
 * A step run shortly after a selection (kind 17: once a server is picked on the platform target
 * screen, its server list closes).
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
        }
    }
}
