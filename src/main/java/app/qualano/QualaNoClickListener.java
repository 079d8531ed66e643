/*
 * A click handler for the update screen whose behaviour is fixed by an action code. Action 0
 * starts the update only after a confirmation dialog, and any other code finishes the activity.
 */
package app.qualano;

import android.view.View;

import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;
import com.calvovel.multicast.ui.jni.SourcesManager;

import app.ui.dialog.AlertDialogBuilder;

public final class QualaNoClickListener implements View.OnClickListener {
    public final int action;
    public final MicrophoneUpdateProcessActivity activity;

    public QualaNoClickListener(MicrophoneUpdateProcessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MicrophoneUpdateProcessActivity activity = this.activity;
        switch(this.action) {
            case 0: {
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                // The update is refused while any source is live or recording
                if(sourcesManager.isLiving() || sourcesManager.isRecording() || sourcesManager.isAnyCameraLiving() || sourcesManager.isAnyCameraRecording()) {
                    // In this branch the dialog only informs and has no confirm callback, so no
                    // update starts.
                    AlertDialogBuilder busyBuilder = new AlertDialogBuilder(activity);
                    busyBuilder.mode = 1;
                    busyBuilder.setMessage(0x7F120174);
                    busyBuilder.build().show();
                }
                else {
                    AlertDialogBuilder confirmBuilder = new AlertDialogBuilder(activity);
                    confirmBuilder.mode = 1;
                    confirmBuilder.setMessage(0x7F120179);
                    // Confirming runs QualaNoDialogCallback with action 2, which reaches its
                    // default branch and launches the update.
                    confirmBuilder.onConfirm = new QualaNoDialogCallback(activity, 2);
                    confirmBuilder.build().show();
                }
                return;
            }
            default: {
                // Any code other than 0 lands here, including the 1 used by the idle toolbar.
                activity.finish();
            }
        }
    }
}
