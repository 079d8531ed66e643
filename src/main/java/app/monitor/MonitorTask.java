/*
 * Periodic storage check that runs as a timer task against a MemoryListeningService. While the
 * phone itself records, it turns free external-storage bytes into remaining seconds at a quality
 * preset's video bitrate plus 128 kbps audio. It posts event 42 for a 600 to 1200 second window
 * and event 41 for under 600. While any camera records, it asks each device for its info and hands
 * the reply to a DeviceStorageCallback, which applies the same thresholds to that device's SD
 * card.
 */
package app.monitor;

import app.audio.source.QualityProfile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.View;

import app.auth.EventBus;

import com.calvovel.multicast.service.MemoryListeningService;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;


import java.io.File;
import java.lang.ref.Reference;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * The type selects the job. Type 0 checks recording storage and needs a MemoryListeningService
 * target. Any other type does nothing. A mismatched target fails the cast.
 */
public final class MonitorTask extends TimerTask {

    public final Object target;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                // The cast happens before any check, so a target of the wrong type fails even when
                // nothing is recording.
                MemoryListeningService memoryListeningService = (MemoryListeningService) this.target;
                if (sourcesManager.isRecording()) {
                    if (!com.bumptech.glide.c_2.l) {
                        throw new IllegalStateException("get err: has not inited");
                    }
                    // The stored preset index defaults to 1, and an index outside qualityPresets
                    // throws IndexOutOfBoundsException at the get below.
                    int deviceQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_record_to_device_quality_index", 1);
                    long available;
                    // With no mounted external storage the free space is taken as 0, which gives 0
                    // seconds and leads straight to the under-600 check.
                    if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                        long blockSizeLong = statFs.getBlockSizeLong();
                        available = statFs.getAvailableBlocksLong() * blockSizeLong;
                    } else {
                        available = 0L;
                    }
                    List qualityPresets = memoryListeningService.qualityPresets;
                    float videoBitrate = ((QualityProfile) qualityPresets.get(deviceQualityIndex)).videoBitrate;
                    float audioBitrate = 128.0F / 1024;
                    // remaining recording time in seconds
                    long seconds = (long) ((available << 3) / 1E06 / (videoBitrate + audioBitrate));
                    // Example: 1,000,000,000 free bytes are 8,000 megabits, and at a video bitrate
                    // of 4.5 plus 0.125 the quotient is about 1,729.7. The long cast truncates
                    // this to 1,729, so the window check fails.
                    if (seconds > 600L && seconds < 1200L) {
                        EventBus.sendSerializableEvent(memoryListeningService, 42, "");
                    } else {
                        // Outside the window, free space is read again and the estimate redone
                        // with the preset at the larger of the record and input quality indices. A
                        // first estimate of 1,200 or more can therefore still fall below 600 here
                        // and post event 41.
                        if (!com.bumptech.glide.c_2.l) {
                            throw new IllegalStateException("get err: has not inited");
                        }
                        int recordQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_record_to_device_quality_index", 1);
                        if (!com.bumptech.glide.c_2.l) {
                            throw new IllegalStateException("get err: has not inited");
                        }
                        int max = Math.max(recordQualityIndex, com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", 1));
                        long available2;
                        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                            File externalStorageDirectory2 = Environment.getExternalStorageDirectory();
                            StatFs statFs2 = new StatFs(externalStorageDirectory2.getPath());
                            available2 = statFs2.getBlockSizeLong() * statFs2.getAvailableBlocksLong();
                        } else {
                            available2 = 0L;
                        }
                        // Unlike the first estimate, this quotient is compared as a double without
                        // truncation.
                        if ((available2 << 3) / 1E06 / (audioBitrate + ((QualityProfile) qualityPresets.get(max)).videoBitrate) < 600.0) {
                            EventBus.sendSerializableEvent(memoryListeningService, 41, "");
                        }
                    }
                }
                // This runs independently of the phone check above, so both can post events in the
                // same run.
                if (sourcesManager.isAnyCameraRecording()) {
                    if (!com.bumptech.glide.c_2.l) {
                        throw new IllegalStateException("get err: has not inited");
                    }
                    int sdcardQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_record_to_sdcard_quality_index", 1);
                    QualityProfile qualityProfile3 = (QualityProfile) memoryListeningService.qualityPresets.get(sdcardQualityIndex);
                    // One BooleanRef is created per run and shared by every device's callback in
                    // this pass.
                    BooleanRef connectedState = new BooleanRef();
                    List list = memoryListeningService.deviceBundles;
                    int size = list.size();
                    for (int i7 = 0; i7 < size; i7++) {
                        DeviceBundle deviceBundle = (DeviceBundle) list.get(i7);
                        // The reply arrives through the callback and this loop does not wait for
                        // it, so each device's thresholds are checked when its answer comes back.
                        deviceBundle.getSocketClient().delegate.getDeviceInfo().call(new DeviceStorageCallback(deviceBundle, qualityProfile3, connectedState, memoryListeningService));
                    }
                }
                return;
            }
            default: {
                // Other types ran a copy of the Facebook SDK's codeless view indexing; the served SDK runs its own.
                return;
            }
        }
    }

    /**
     * The type picks the branch in run, and the target is kept as an untyped Object that is only
     * cast there.
     */
    public MonitorTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
