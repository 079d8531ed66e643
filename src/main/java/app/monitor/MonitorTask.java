package app.monitor;

import indexing.IndexingSettings;
import indexing.ScreenshotTask;
import indexing.ViewIndexer;

import hierarchy.ViewSerializer;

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
import app.crash.CrashShield;
import app.ui.tasks.TaskRunnable;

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

import concurrency.ExecutorProvider;

import screens.RootViews;

import commands.CameraSocketCommands;

/**
 * The type selects the job. Type 0 checks recording storage and needs a MemoryListeningService
 * target. Any other type indexes the view tree and needs a ViewIndexer target. A mismatched target
 * fails the cast.
 */
public final class MonitorTask extends TimerTask {

    public final Object target;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                MemoryListeningService memoryListeningService = (MemoryListeningService) this.target;
                if (sourcesManager.isRecording()) {
                    // Every preference read checks this guard first. The IllegalStateException is
                    // not caught here, and an exception that escapes run stops the java.util.Timer
                    // thread.
                    if (!com.bumptech.glide.c_2.l) {
                        throw new IllegalStateException("get err: has not inited");
                    }
                    int deviceQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_record_to_device_quality_index", 1);
                    long available;
                    // Unmounted external storage counts as zero bytes. That always falls to the
                    // else branch and sends event 41.
                    if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                        long blockSizeLong = statFs.getBlockSizeLong();
                        available = statFs.getAvailableBlocksLong() * blockSizeLong;
                    } else {
                        available = 0L;
                    }
                    List qualityPresets = memoryListeningService.qualityPresets;
                    // The preference index, which defaults to 1, must be within qualityPresets, or
                    // get throws.
                    float videoBitrate = ((QualityProfile) qualityPresets.get(deviceQualityIndex)).videoBitrate;
                    float audioBitrate = 128.0F / 1024;
                    // remaining recording time in seconds
                    long seconds = (long) ((available << 3) / 1E06 / (videoBitrate + audioBitrate));
                    // Example: 2,000,000,000 bytes is 16000 megabits. At 3.5 + 0.125 Mbps that is
                    // about 4413 s. Between 600 and 1200 s event 42 is sent.
                    if (seconds > 600L && seconds < 1200L) {
                        EventBus.sendSerializableEvent(memoryListeningService, 42, "");
                    } else {
                        if (!com.bumptech.glide.c_2.l) {
                            throw new IllegalStateException("get err: has not inited");
                        }
                        int recordQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_record_to_device_quality_index", 1);
                        if (!com.bumptech.glide.c_2.l) {
                            throw new IllegalStateException("get err: has not inited");
                        }
                        // The else branch re-checks using the larger of the two quality indexes.
                        // It compares indexes, not bitrates.
                        int max = Math.max(recordQualityIndex, com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", 1));
                        long available2;
                        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                            File externalStorageDirectory2 = Environment.getExternalStorageDirectory();
                            StatFs statFs2 = new StatFs(externalStorageDirectory2.getPath());
                            available2 = statFs2.getBlockSizeLong() * statFs2.getAvailableBlocksLong();
                        } else {
                            available2 = 0L;
                        }
                        // The space is measured again here, and event 41 fires only when the time
                        // is strictly under 600 s.
                        if ((available2 << 3) / 1E06 / (audioBitrate + ((QualityProfile) qualityPresets.get(max)).videoBitrate) < 600.0) {
                            EventBus.sendSerializableEvent(memoryListeningService, 41, "");
                        }
                    }
                }
                // Runs independently of the phone check, so both can fire in the same run.
                if (sourcesManager.isAnyCameraRecording()) {
                    if (!com.bumptech.glide.c_2.l) {
                        throw new IllegalStateException("get err: has not inited");
                    }
                    int sdcardQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_record_to_sdcard_quality_index", 1);
                    QualityProfile qualityProfile3 = (QualityProfile) memoryListeningService.qualityPresets.get(sdcardQualityIndex);
                    // One ConnectedState and one QualityProfile, taken from the sdcard quality
                    // index, are shared by every device callback from this run.
                    BooleanRef connectedState = new BooleanRef();
                    List list = memoryListeningService.deviceBundles;
                    int size = list.size();
                    for (int i7 = 0; i7 < size; i7++) {
                        DeviceBundle deviceBundle = (DeviceBundle) list.get(i7);
                        deviceBundle.getSocketClient().delegate.getDeviceInfo().call(new DeviceStorageCallback(deviceBundle, qualityProfile3, connectedState, memoryListeningService));
                    }
                }
                return;
            }
            default: {
                ViewIndexer viewIndexer = (ViewIndexer) this.target;
                try {
                    Reference activityReference = null;
                    // Each access to ViewIndexer or IndexingSettings is skipped while that class
                    // is tracked by CrashShield. A Throwable raised there is recorded rather than
                    // propagated.
                    if (!CrashShield.isTracked(ViewIndexer.class)) {
                        try {
                            activityReference = viewIndexer.activityReference;
                        } catch (Throwable th) {
                            CrashShield.recordCrash(th, ViewIndexer.class);
                        }
                    }
                    Activity activity = (Activity) activityReference.get();
                    View rootView = RootViews.find(activity);
                    // Nothing is done when the activity is gone or has no root view.
                    if (activity == null || rootView == null) {
                        return;
                    }
                    String localClassName = activity.getClass().getSimpleName();
                    boolean enabled = false;
                    if (!CrashShield.isTracked(IndexingSettings.class)) {
                        try {
                            enabled = IndexingSettings.enabled.get();
                        } catch (Throwable th) {
                            CrashShield.recordCrash(th, IndexingSettings.class);
                        }
                    }
                    // Indexing continues only when the setting reads true. The value stays false
                    // if IndexingSettings is tracked or reading it throws.
                    if (!enabled) {
                        return;
                    }
                    if (Intrinsics.areEqual(null, Boolean.TRUE)) {
                        CameraSocketCommands.send("CaptureViewHierarchy", "");
                        return;
                    }
                    // The screenshot is taken by posting to the indexer's handler and waiting up
                    // to one second. On a timeout or failure the screenshot field is left empty
                    // and indexing continues.
                    FutureTask futureTask = new FutureTask(new ScreenshotTask(rootView));
                    Handler handler = null;
                    if (!CrashShield.isTracked(ViewIndexer.class)) {
                        try {
                            handler = viewIndexer.handler;
                        } catch (Throwable th) {
                            CrashShield.recordCrash(th, ViewIndexer.class);
                        }
                    }
                    handler.post(futureTask);
                    String str = "";
                    try {
                        str = (String) futureTask.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        Log.e(ViewIndexer.tag(), "Failed to take screenshot.", e);
                    }
                    // If building the JSON fails, whatever fields were already put are still
                    // serialized and sent.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("screenname", localClassName);
                        jSONObject.put("screenshot", str);
                        JSONArray jSONArray = new JSONArray();
                        jSONArray.put(ViewSerializer.serialize(rootView));
                        jSONObject.put("view", jSONArray);
                    } catch (JSONException unused) {
                        Log.e(ViewIndexer.tag(), "Failed to create JSONObject");
                    }
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNull(jSONObject2, "viewTree.toString()");
                    // The upload goes to the executor only when neither the ViewIndexer class nor
                    // this instance is tracked.
                    if (CrashShield.isTracked(ViewIndexer.class)) {
                        return;
                    }
                    try {
                        if (CrashShield.isTracked(viewIndexer)) {
                            return;
                        }
                        try {
                            ExecutorProvider.executor().execute(new TaskRunnable(jSONObject2, 6, viewIndexer));
                        } catch (Throwable th2) {
                            CrashShield.recordCrash(th2, viewIndexer);
                        }
                    } catch (Throwable th3) {
                        CrashShield.recordCrash(th3, ViewIndexer.class);
                    }
                } catch (Exception e2) {
                    Log.e(ViewIndexer.tag(), "UI Component tree indexing failure!", e2);
                }
                return;
            }
        }
    }

    public MonitorTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
