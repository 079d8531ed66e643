/*
 * Exposes a native streaming and recording library to Java: every method here is native, so the
 * class only carries calls and their Java objects (push settings, graphic items, a callback)
 * across to native code. No Java fields are kept, so any state lives on the native side.
 */
package com.calvovel.emffmpegcommon.jni;

import com.calvovel.emffmpegcommon.components.NativeGraphicItem;
import com.calvovel.emffmpegcommon.components.NativePushBean;
import com.calvovel.emffmpegcommon.components.PushCallback;

import java.util.ArrayList;

public class CommonJni {
    static {
        // Runs once when the class is initialized, before any native method can be called; if the
        // library cannot be loaded, initialization fails and no method here is usable.
        System.loadLibrary("common");
    }

    /**
     * 开始推流
     */
    public native ArrayList<String> start(NativePushBean[] pushBeens, int size);

    /**
     * 停止推流
     */
    public native int stop();

    /**
     * 是否有滤镜
     */
    public native boolean hasFilter();

    /**
     * 添加滤镜配置
     */
    public native void addFilter(NativeGraphicItem item);

    /**
     * 移除滤镜配置
     */
    public native void deleteFilter(int itemId);

    public native void addPip(NativeGraphicItem item);

    public native void modifyPip(NativeGraphicItem item);

    /**
     * 注册回调
     */
    public native int setCallback(PushCallback callback);

    /**
     * 修改推流分辨率
     */
    public native boolean setCurResolution(int width, int height);

    public native boolean startRecord(String url, int width);

    public native void stopRecord();

    public native void setRecordVideoEnable(boolean recordVideoEnable);
    public native void setRecordAudioEnable(boolean recordAudioEnable);

    public native void setTargetView(int winWidth, int winHeight, int videoWidth, int videoHeight);
}
