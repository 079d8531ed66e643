/*
 * Serves two unrelated switches, so what owner and extra hold depends on the variant. Variant 0
 * expects the ImageAdjustmentsActivity and its CameraDevice.ImageState and switches white balance
 * between auto and manual. Any other variant expects a DeviceBundle and a MainActivity and turns
 * face detection on or off. A mismatched pair fails with ClassCastException at the first cast.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import camera.CameraSocketCommands;
import app.main.MainActivityActions;
import app.audio.source.ResultMapper;
import face.tracking.FaceDetectTask;
import face.tracking.FaceTracker;

public final class ImageAdjustmentsToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object extra;
    public final Object owner;

    public ImageAdjustmentsToggleListener(Object obj, int i, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        switch (variant) {
            case 0:
                int i = ImageAdjustmentsActivity.DEFAULT_VALUE;
                final ImageAdjustmentsActivity imageAdjustmentsActivity = (ImageAdjustmentsActivity) this.owner;
                if (z) {
                    imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setWhiteBalanceMode(WhiteBalanceMode.Auto, 6).call(new ResultMapper(13));
                    return;
                } else {
                    // Switching to manual sends the mode command first and then the white balance
                    // value currently held in the image state. Turning auto back on sends only the
                    // mode.
                    imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setWhiteBalanceMode(WhiteBalanceMode.Manual, 6).call(new ResultMapper(13));
                    CameraSocketCommands.setWhiteBalance(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), ((CameraDevice.ImageState) this.extra).getWhiteBalance().getValue()).call(new ResultMapper(13));
                    return;
                }
            default:
                int i2 = MainActivity.DEFAULT_STATE;
                ((DeviceBundle) this.owner).getCameraDevice().setDetecting(z);
                MainActivity mainActivity = (MainActivity) this.extra;
                if (z) {
                    FaceTracker faceTracker = mainActivity.mediaProcessor;
                    if (faceTracker != null) {
                        MainActivityActions mainActions = new MainActivityActions(mainActivity, 6);
                        // Turning detection on queues a FaceDetectTask with argument 1 on the
                        // tracker's executor, so the work runs off the click thread. The off
                        // branch below queues one with 0.
                        FaceDetectTask faceDetectTask = new FaceDetectTask(faceTracker, mainActions, 1);
                        faceTracker.executor.execute(faceDetectTask);
                    }
                    ((ActivityMainBinding) mainActivity.getBinding()).firstMark.setVisibility(4);
                    return;
                }
                FaceTracker faceTracker2 = mainActivity.mediaProcessor;
                if (faceTracker2 != null) {
                    MainActivityActions mainActions2 = new MainActivityActions(mainActivity, 7);
                    // running is cleared directly on the click thread before the task is queued,
                    // not inside the task.
                    faceTracker2.running = false;
                    faceTracker2.executor.execute(new FaceDetectTask(faceTracker2, mainActions2, 0));
                }
                ((ActivityMainBinding) mainActivity.getBinding()).firstMark.setVisibility(4);
                return;
        }
    }
}
