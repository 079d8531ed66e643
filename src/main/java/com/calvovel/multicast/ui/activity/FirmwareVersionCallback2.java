/*
 * Reacts to a newly fetched firmware description for the camera settings screen. The value is
 * stored on the activity first, then compared piece by piece with the version the device reports.
 * The screen's first preference is cleared only when the kernel, app, MCU and Bluetooth
 * comparisons all give zero or below and the microphone check does not stop it.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding;
import com.calvovel.multicast.ui.jni.CameraDevice;
import helper.CollectionsUtil;
import kotlin.jvm.internal.Intrinsics;
import listener.FirmwareCallback;

public final class FirmwareVersionCallback2 implements FirmwareCallback {
    public final CameraSettingsActivity activity;

    public FirmwareVersionCallback2(CameraSettingsActivity activity) {
        this.activity = activity;
    }

    // Clears the update hint when no component of the latest firmware is newer than the device's.
    @Override
    public void onFirmwareVersionChanged(Object o) {
        FirmwareVersion it = (FirmwareVersion) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Stored before any comparison, so the activity keeps the latest value even when the
        // preference is left as it is.
        this.activity.firmwareVersion = it;
        CameraDevice.FirmwareVersion firmwareVersion = this.activity.getDeviceBundle().getCameraDevice().getDeviceState().getFirmwareVersion();
        FirmwareVersion latestVersion = this.activity.firmwareVersion;
        // Without a device version nothing is compared and the preference keeps its value.
        if (firmwareVersion != null && latestVersion != null) {
            String kernelVer = latestVersion.kernelVer;
            Intrinsics.checkNotNullExpressionValue(kernelVer, "kernelVer");
            // Each component must give a result of zero or below; the first result above zero ends
            // the method with the preference untouched.
            if (CollectionsUtil.compareVersions(kernelVer, firmwareVersion.getKernelVer()) <= 0) {
                String appVer = latestVersion.appVer;
                Intrinsics.checkNotNullExpressionValue(appVer, "appVer");
                if (CollectionsUtil.compareVersions(appVer, firmwareVersion.getAppVer()) <= 0) {
                    String mcuVer = latestVersion.mcuVer;
                    Intrinsics.checkNotNullExpressionValue(mcuVer, "mcuVer");
                    if (CollectionsUtil.compareVersions(mcuVer, firmwareVersion.getMcuVer()) <= 0) {
                        String btVer = latestVersion.btVer;
                        Intrinsics.checkNotNullExpressionValue(btVer, "btVer");
                        if (CollectionsUtil.compareVersions(btVer, firmwareVersion.getBtVer()) <= 0) {
                            String micVersion = firmwareVersion.getMicVersion();
                            // An empty device mic version counts as absent, which skips the mic
                            // comparison and goes straight to clearing the preference.
                            String deviceMicVersion = micVersion.length() > 0 ? micVersion : null;
                            if (deviceMicVersion != null) {
                                String latestMicVersion = latestVersion.micVersion;
                                Intrinsics.checkNotNullExpressionValue(latestMicVersion, "micVersion");
                                // Only a result above zero stops the clear; zero or below falls
                                // through to it.
                                if (CollectionsUtil.compareVersions(latestMicVersion, deviceMicVersion) > 0) {
                                    return;
                                }
                            }
                            ((ActivityCameraSettingsBinding) this.activity.getBinding()).preference1.setValue("");
                            return;
                        }
                    }
                }
            }
        }
    }
}
