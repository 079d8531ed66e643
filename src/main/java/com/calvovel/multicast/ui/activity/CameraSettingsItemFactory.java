/*
 * Acts as a Kotlin Function0 for the camera settings screen. Kind 0 builds an auto-turnoff dialog,
 * kind 2 a power-button dialog, and any other kind a camera-password dialog. Kind 1 instead opens
 * LightModeSettingsActivity with the DeviceBundle and returns Unit. Each invoke builds a new
 * object; nothing is kept here.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog;
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog;
import com.calvovel.multicast.ui.dialog.SetCameraPasswordDialog;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;

public final class CameraSettingsItemFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CameraSettingsActivity activity;

    public CameraSettingsItemFactory(CameraSettingsActivity cameraSettingsActivity, int i) {
        this.kind = i;
        this.activity = cameraSettingsActivity;
    }

    // ── 按 kind 分发：创建对应弹窗或打开灯光模式设置页 ──
    @Override
    public final Object invoke() {
        final CameraSettingsActivity guideClickActivity = this.activity;
        switch (kind) {
            case 0:
                int i = CameraSettingsActivity.requestCode;
                return new AutoTurnoffTimeSelectDialog(guideClickActivity);
            case 1:
                int i2 = CameraSettingsActivity.requestCode;
                DeviceBundle deviceBundle = guideClickActivity.getDeviceBundle();
                Intent intent = new Intent(guideClickActivity, LightModeSettingsActivity.class);
                intent.putExtra("deviceBundle", deviceBundle);
                // Kind 1 starts a screen instead of producing a value, so Unit.INSTANCE is
                // returned to satisfy Function0.
                guideClickActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                int i3 = CameraSettingsActivity.requestCode;
                return new SelectPowerButtonActionDialog(guideClickActivity);
            default:
                int i4 = CameraSettingsActivity.requestCode;
                return new SetCameraPasswordDialog(guideClickActivity);
        }
    }
}
