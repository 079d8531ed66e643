/*
 * A singleton front for the native common library that drives local recording, live pushing,
 * muting, audio gain and volume metering. Recording and live state live in static flags.
 * startRecord opens an mp4 through MediaStore or the file system, gives the descriptor number to
 * the native recorder and remembers the file; stopRecord closes it and asks the media scanner to
 * index it. startLive and stopLive wrap the native push start and stop. Volume levels come from
 * the native layer through a callback registered at class load, and go to a LiveData and an
 * optional global listener. The per-camera queries read the device-reported state of each bundle
 * held by DeviceManager.
 */
package com.calvovel.multicast.ui.jni;

import util.HashingUtil;

import F3.AppContextProvider;

import kotlin.io.FilesKt;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.PreferenceStore;
import com.calvovel.emffmpegcommon.components.NativePushBean;
import com.calvovel.emffmpegcommon.components.PushCallback;
import com.calvovel.emffmpegcommon.jni.CommonJni;
import com.calvovel.multicast.base.BaseApplication;

import kotlin.text.StringsKt;

import app.jni.JniHolder;

import app.auth.StreamFileInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;

public final class SourcesManager {
    /**
     * The constructor is private, so this is the only instance; the instance methods and the
     * native calls go through it.
     */
    public static final SourcesManager INSTANCE = new SourcesManager();

    /**
     * Stored by setStartLiveCallback.
     */
    private static OnStartLiveCallback startLiveCallback;

    /**
     * Mirrors the last value given to setAudioGain, so getAudioGain can answer without a native
     * call.
     */
    private static float audioGain;

    /**
     * Optional. While null, volume updates reach only the LiveData.
     */
    private static BiConsumer<Float, Float> globalVolumeCallback;

    /**
     * Info for the current or most recent recording. It is kept after stopRecord so that method
     * can return it, and it is overwritten by the next startRecord that opens a file.
     */
    private static StreamFileInfo recordFileInfo;
    /**
     * App-level push flag set by startLive, setLiving and stopLive. It is separate from the
     * per-camera pushing state that isCameraLiving reads.
     */
    private static boolean isLiving;
    private static boolean isRecording;
    /**
     * Holds a PointF whose x is the left level and y is the right level.
     */
    private static final MutableLiveData currentVolume = new MutableLiveData();

    // Forwards volume levels reported by the native layer to the LiveData and the global callback
    private static final VolumeCallback volumeCallback = new VolumeCallback() {
        @Override
        public void onVolumeChanged(float left, float right) {
            // postValue can be called from any thread. If posts come quickly, observers may see
            // only the latest value.
            SourcesManager.currentVolume.postValue(new PointF(left, right));
            BiConsumer<Float, Float> consumer = SourcesManager.globalVolumeCallback;
            if (consumer != null) {
                consumer.accept(left, right);
            }
        }
    };

    public interface OnStartLiveCallback {
        void onInitPushEncoderCallback(int status);

        void onRegisterBitrateListenCallback(boolean success);

        void onInitPushEncoderSuccessCallback(int status);

        void onErrorCallback(int errorCode, int status);
    }

    private SourcesManager() {
    }

    /**
     * These native methods are resolved from the library loaded in the static block below. Calling
     * them before it loads fails with UnsatisfiedLinkError.
     */
    private final native long nativeGetCurrentPushTarget();

    private final native void nativeSetAudioMute(boolean muted);

    private final native void nativeSetPushMute(boolean muted);

    private final native void nativeSetRenderMute(boolean muted);

    private final native void nativeSetCurrentVolumeCallback(VolumeCallback callback);

    private final native int nativeGetCurrentVideoWidth();

    private final native int nativeGetCurrentVideoHeight();

    private final native void nativeClearAllImages();

    private final native void nativeStartAudioPlaying();

    private final native void nativeStopAudioPlaying();

    private final native void nativeSetAudioGain(float gain);

    /**
     * Opens a new .mp4 named CALVOVEL-REC- plus a yyyyMMdd-HHmmss timestamp and hands its descriptor
     * to the native recorder. Returns null if the file cannot be created or opened.
     */
    public final StreamFileInfo startRecord() {
        try {
            // A second call while recording returns the open file's info and does not create
            // another file.
            if (isRecording) {
                return recordFileInfo;
            }
            BaseApplication baseApplication = BaseApplication.instance;
            Context context = AppContextProvider.getAppContext();
            Locale locale = Locale.US;
            // Locale.US keeps the timestamp in ASCII digits whatever the device locale is.
            String rootDir = HashingUtil.concat("CALVOVEL-REC-", new SimpleDateFormat("yyyyMMdd-HHmmss", locale).format(new Date()), ".mp4");
            File fileRoot = Environment.getExternalStorageDirectory();
            File recordFile = new File(fileRoot, Environment.DIRECTORY_DCIM + "/EMEETSTREAM/Record/" + rootDir);
            StreamFileInfo fileInfo;
            // On API 29 and up the file is not written directly; a MediaStore video row is
            // inserted with a display name and a relative path taken from the computed file.
            if (Build.VERSION.SDK_INT >= 29) {
                String fileName = recordFile.getName();
                File externalRoot = Environment.getExternalStorageDirectory();
                String relativePath = FilesKt.toRelativeString(recordFile, externalRoot);
                // Keeps the folder part of the relative path; for example, "DCIM/A/Record/f.mp4"
                // with name "f.mp4" gives "DCIM/A/Record/". If the name is not found, the whole
                // relative path is kept.
                String fullPath = StringsKt.substringBefore(relativePath, fileName, relativePath);
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("relative_path", fullPath);
                ContentResolver resolver = context.getContentResolver();
                Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (insertUri != null) {
                    // Mode "rwt" opens for reading and writing and truncates. A null row URI or a
                    // null descriptor makes the method return null.
                    ParcelFileDescriptor pfd = resolver.openFileDescriptor(insertUri, "rwt");
                    if (pfd != null) {
                        String pathUriStr = insertUri.toString();
                        fileInfo = new StreamFileInfo(recordFile, pathUriStr, pfd);
                    } else {
                        fileInfo = null;
                    }
                } else {
                    fileInfo = null;
                }
            } else {
                // Before API 29 the parent folders are created first, because createNewFile does
                // not create them.
                File recordParentFile = recordFile.getParentFile();
                if (recordParentFile != null) {
                    recordParentFile.mkdirs();
                }

                // createNewFile returns false if the file already exists, and the method then
                // returns null. I/O errors from here or from open are rethrown unchanged.
                boolean fileCreated = recordFile.createNewFile();
                if (fileCreated) {
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(recordFile, 1006632960);
                    String pathUri = recordFile.getAbsolutePath();
                    fileInfo = new StreamFileInfo(recordFile, pathUri, descriptor);
                } else {
                    fileInfo = null;
                }
            }
            if (fileInfo == null) {
                return null;
            }
            // The descriptor is closed before throwing so an uninitialized preference store does
            // not leave it open.
            if (!PreferenceStore.initialized) {
                fileInfo.descriptor.close();
                throw new IllegalStateException("get err: has not inited");
            }
            SharedPreferences preferences = PreferenceStore.getPreferences();
            int recordQualityIndex = preferences.getInt("pref_key_record_to_device_quality_index", 1);
            // Checked again because the store is read a second time on the next line.
            if (!PreferenceStore.initialized) {
                fileInfo.descriptor.close();
                throw new IllegalStateException("get err: has not inited");
            }
            // Record with the higher of the recording and input quality indexes
            int maxQualityIndex = Math.max(recordQualityIndex, PreferenceStore.getPreferences().getInt("pref_key_input_quality_index", 1));
            JniHolder.getInstance();
            String fd = String.valueOf(fileInfo.descriptor.getFd());
            CommonJni commonJni = JniHolder.commonJni;
            // Passes 4 minus the larger index. With both preferences at their default of 1 this
            // gives 3; with indexes 1 and 2 it gives 2.
            boolean started = commonJni.startRecord(fd, 4 - maxQualityIndex);
            // On a failed start the descriptor is closed but the info is still stored, and
            // isRecording stays false, so the next call opens a fresh file.
            if (!started) {
                fileInfo.descriptor.close();
            }
            recordFileInfo = fileInfo;
            isRecording = started;
            // Audio and video recording are enabled only while DeviceManager has a selected
            // bundle, and disabled otherwise.
            boolean hasSelected = DeviceManager.INSTANCE.getSelectedBundle() != null;
            JniHolder.getInstance();
            commonJni.setRecordAudioEnable(hasSelected);
            JniHolder.getInstance();
            commonJni.setRecordVideoEnable(hasSelected);
            return recordFileInfo;
        } catch (Throwable thrown) {
            // Checked exceptions, such as I/O errors, reach the caller as they are and are not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public final StreamFileInfo stopRecord() {
        try {
            // Returns null when nothing is recording, so the caller can tell "not recording" from
            // a finished recording.
            if (!isRecording) {
                return null;
            }
            JniHolder.getInstance();
            JniHolder.commonJni.stopRecord();
            StreamFileInfo recordFileInfo = SourcesManager.recordFileInfo;
            if (recordFileInfo != null) {
                // The native recorder is stopped before the descriptor is closed, so it never
                // writes to a closed descriptor.
                recordFileInfo.descriptor.close();
            }

            BaseApplication baseApplication = BaseApplication.instance;
            Application application = AppContextProvider.getAppContext();

            recordFileInfo = SourcesManager.recordFileInfo;
            File recordFile = recordFileInfo != null ? recordFileInfo.file : null;
            if (recordFile != null) {
                // Null MIME types let the scanner infer the type from the extension, and a null
                // callback means no completion notice. On API 29 and up the path scanned is the
                // computed one.
                MediaScannerConnection.scanFile(application, new String[]{recordFile.getAbsolutePath()}, null, null);
            }

            // The flag is cleared only after every step above succeeds; if one throws, isRecording
            // stays true.
            isRecording = false;
            return SourcesManager.recordFileInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List<String> startLive(NativePushBean[] pushBeanList, int mixAudioVideo) {
        // Any running push is stopped first, so a new start replaces the session rather than
        // running beside it.
        if (isLiving) {
            JniHolder.getInstance();
            JniHolder.commonJni.stop();
            isLiving = false;
        }

        JniHolder.getInstance();
        CommonJni commonJni = JniHolder.commonJni;
        ArrayList<String> resultList = commonJni.start(pushBeanList, mixAudioVideo);
        // An empty result leaves isLiving as it is, false after the stop above, so an empty list
        // means the push did not start.
        if (resultList.isEmpty()) {
            return resultList;
        } else {
            boolean hasSelected = DeviceManager.INSTANCE.getSelectedBundle() != null;
            // With no selected bundle, the push runs with recording audio and video turned off.
            if (!hasSelected) {
                JniHolder.getInstance();
                commonJni.setRecordAudioEnable(false);
                JniHolder.getInstance();
                commonJni.setRecordVideoEnable(false);
            }

            isLiving = true;
            return resultList;
        }
    }

    public static void stopLive() {
        if (!isLiving) {
            return;
        }

        // The flag is cleared before the native stop. Calling this when not live does nothing.
        isLiving = false;
        JniHolder.getInstance();
        JniHolder.commonJni.stop();
    }

    public static boolean isLiving() {
        return isLiving;
    }

    public static boolean isRecording() {
        return isRecording;
    }

    /**
     * Changes only the flag, with no native call; startLive and stopLive decide whether to stop
     * the native push from it.
     */
    public final void setLiving(boolean isLiving) {
        SourcesManager.isLiving = isLiving;
    }

    public final float getAudioGain() {
        return audioGain;
    }

    public final void setAudioGain(float audioGain) {
        SourcesManager.audioGain = audioGain;
        // The native gain is set every time, even when the value has not changed.
        this.nativeSetAudioGain(audioGain);
    }

    /**
     * Returns false for an empty device list and stops at the first camera that reports pushing.
     */
    public static boolean isAnyCameraLiving() {
        Iterable bundles = (Iterable)DeviceManager.INSTANCE.getDeviceBundles();
        boolean result;
        if (bundles instanceof Collection && ((Collection)bundles).isEmpty()) {
            result = false;
        } else {
            Iterator iterator = bundles.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    result = false;
                    break;
                }

                Object element = iterator.next();
                DeviceBundle it = (DeviceBundle)element;
                if (INSTANCE.isCameraLiving(it)) {
                    result = true;
                    break;
                }
            }
        }

        return (boolean)result;
    }

    /**
     * An empty device list gives true. Otherwise it stops at the first camera that is not pushing.
     */
    public final boolean isAllCameraLiving() {
        Iterable bundles = (Iterable)DeviceManager.INSTANCE.getDeviceBundles();
        boolean result;
        if (bundles instanceof Collection && ((Collection)bundles).isEmpty()) {
            result = true;
        } else {
            Iterator iterator = bundles.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    result = true;
                    break;
                }

                Object element = iterator.next();
                DeviceBundle it = (DeviceBundle)element;
                if (!INSTANCE.isCameraLiving(it)) {
                    result = false;
                    break;
                }
            }
        }

        return (boolean)result;
    }

    /**
     * False for an empty list; true as soon as one camera reports recording.
     */
    public static boolean isAnyCameraRecording() {
        Iterable bundles = (Iterable)DeviceManager.INSTANCE.getDeviceBundles();
        boolean result;
        if (bundles instanceof Collection && ((Collection)bundles).isEmpty()) {
            result = false;
        } else {
            Iterator iterator = bundles.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    result = false;
                    break;
                }

                Object element = iterator.next();
                DeviceBundle it = (DeviceBundle)element;
                if (INSTANCE.isCameraRecording(it)) {
                    result = true;
                    break;
                }
            }
        }

        return (boolean)result;
    }

    /**
     * True for an empty list; false at the first camera that is not recording.
     */
    public final boolean isAllCameraRecording() {
        Iterable bundles = (Iterable)DeviceManager.INSTANCE.getDeviceBundles();
        boolean result;
        if (bundles instanceof Collection && ((Collection)bundles).isEmpty()) {
            result = true;
        } else {
            Iterator iterator = bundles.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    result = true;
                    break;
                }

                Object element = iterator.next();
                DeviceBundle it = (DeviceBundle)element;
                if (!INSTANCE.isCameraRecording(it)) {
                    result = false;
                    break;
                }
            }
        }

        return (boolean)result;
    }

    public static boolean isCameraRecording(DeviceBundle deviceBundle) {
        // Reads the recording flag reported by the device, not the local isRecording flag that
        // startRecord sets.
        return deviceBundle.getCameraDevice().getDeviceState().isRecording();
    }

    public static boolean isCameraLiving(DeviceBundle deviceBundle) {
        return deviceBundle.getCameraDevice().getDeviceState().isPushing();
    }

    /**
     * Forwards to the native push layer; it does not change any state in this class.
     */
    public static void setLiveCallback(PushCallback pushCallback) {
        JniHolder.getInstance();
        JniHolder.commonJni.setCallback(pushCallback);
    }

    public final void setStartLiveCallback(OnStartLiveCallback startLiveCallback) {
        SourcesManager.startLiveCallback = startLiveCallback;
    }

    public final void setAudioMute(boolean muted) {
        this.nativeSetAudioMute(muted);
    }

    public final void setPushMute(boolean muted) {
        this.nativeSetPushMute(muted);
    }

    public final void setRenderMute(boolean muted) {
        this.nativeSetRenderMute(muted);
    }

    public final int getCurrentVideoWidth() {
        return this.nativeGetCurrentVideoWidth();
    }

    public final int getCurrentVideoHeight() {
        return this.nativeGetCurrentVideoHeight();
    }

    public static void clearAllImages() {
        INSTANCE.nativeClearAllImages();
    }

    public static void startAudioPlaying() {
        INSTANCE.nativeStartAudioPlaying();
    }

    public static void stopAudioPlaying() {
        INSTANCE.nativeStopAudioPlaying();
    }

    /**
     * The observer gets PointF values, x for left and y for right, only while the owner's
     * lifecycle is active.
     */
    public final void observeVolume(LifecycleOwner owner, Observer observer) {
        currentVolume.observe(owner, observer);
    }

    public static void resetVolume() {
        // Posts silence, so observers drop back to zero without waiting for a native update.
        currentVolume.postValue(new PointF(0.0F, 0.0F));
    }

    public final void setGlobalVolumeCallback(BiConsumer<Float, Float> callback) {
        // Passing null stops the global updates; the LiveData keeps receiving them.
        globalVolumeCallback = callback;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The library must load before the callback is registered, because the registration is
        // itself a native call. Both steps run once, when the class is initialized.
        System.loadLibrary("common");
        INSTANCE.nativeSetCurrentVolumeCallback(volumeCallback);
    }
}
