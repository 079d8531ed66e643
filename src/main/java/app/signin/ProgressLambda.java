package app.signin;

import app.seekbar.util.ItemClickListener;
import app.seekbar.util.ListItem;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog;
import com.calvovel.multicast.databinding.ItemAudioSourceBinding;
import com.calvovel.multicast.ui.jni.VolumeCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * A small callback picked by kind. Kind 8: a row of the power-button action dialog was chosen; the
 * dialog keeps the action, hands it to its listener (the settings screen sends it to the camera)
 * and closes. Kind 3: a camera's volume meter on the audio page; each level the player reports
 * shows on the row's bar as the mean of the two channels (left 40, right 45 shows 42).
 */
public final class ProgressLambda implements ItemClickListener, VolumeCallback {
    public final int kind;
    public final Object target;

    public ProgressLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(ListItem listItem, int position) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        SelectPowerButtonActionDialog dialog = (SelectPowerButtonActionDialog) this.target;
        PowerOnAction action = (PowerOnAction) dialog.actions.get(position);
        dialog.selectedAction = action;
        if (dialog.listener != null) {
            dialog.listener.invoke(action);
        }
        dialog.dismiss();
    }

    @Override
    public final void onVolumeChanged(float left, float right) {
        ((ItemAudioSourceBinding) this.target).progressBar.setProgress((int) ((left + right) / 2.0f));
    }
}
