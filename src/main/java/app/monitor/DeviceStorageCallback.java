/*
 * Handles one device-info reply for a camera that records to its own SD card. The check runs only
 * when the reply's head code is 32 and the camera reports both an SD card and active recording; it
 * then estimates the remaining recording seconds from the card's free space and the quality
 * profile's video bitrate. A result strictly between 600 and 1200 marks the device's SD card as
 * insufficient, sets the shared flag and posts event 44, while a result below 600 posts event 43.
 * The BooleanRef is shared by every callback created in one monitoring pass.
 */
package app.monitor;

import app.audio.source.QualityProfile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.auth.EventBus;

import com.calvovel.multicast.connectivity.tcp.model.GetDeviceInfoResp;
import com.calvovel.multicast.service.MemoryListeningService;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;

public final class DeviceStorageCallback implements Function1 {
    public final DeviceBundle device;
    public final BooleanRef flag;
    public final QualityProfile qualityConfig;
    public final MemoryListeningService service;

    public DeviceStorageCallback(DeviceBundle deviceBundle, QualityProfile qualityProfile, BooleanRef connectedState, MemoryListeningService memoryListeningService) {
        this.device = deviceBundle;
        this.qualityConfig = qualityProfile;
        this.flag = connectedState;
        this.service = memoryListeningService;
    }

    @Override
    public final Object invoke(Object obj) {
        GetDeviceInfoResp getDeviceInfoResp = (GetDeviceInfoResp) obj;
        if (getDeviceInfoResp != null) {
            GetDeviceInfoResp.Head head = getDeviceInfoResp.getHead();
            if (head != null && head.getCode() == 32) {
                CameraDevice.DeviceState deviceState = this.device.getCameraDevice().getDeviceState();
                if (deviceState.getSdExisted() && deviceState.isRecording()) {
                    // remaining recording time in seconds: free megabits over video plus 128 kbps audio
                    double d3 = ((long) (deviceState.getTotalSpace() - deviceState.getUsedSpace()) << 3) / 1E06
                            / (128.0F / 1024 + this.qualityConfig.videoBitrate);
                    // Example: 600,000,000 free bytes give 4,800 megabits, and with a video
                    // bitrate of 4.5 the divisor is 4.625, so about 1,038 seconds, which falls in
                    // this window. A result of exactly 600 matches neither branch.
                    if (d3 > 600.0d && d3 < 1200.0d) {
                        this.flag.element = true;
                        this.device.getDeviceWrapper().setSdCardInsufficient(true);
                        EventBus.sendParcelableEvent(this.service, 44, this.device);
                    }
                    if (d3 < 600.0d) {
                        EventBus.sendParcelableEvent(this.service, 43, this.device);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
