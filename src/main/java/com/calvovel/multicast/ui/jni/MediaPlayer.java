/*
 * Wraps a native playback instance, addressed by a long handle, behind a Java API in which most
 * methods forward to a private native method with that handle. The constructor creates the native
 * instance, and release frees it once, after first detaching every registered renderer. The
 * isReleased flag, checked under the object's lock, stops prepareAsync, reInitialize and
 * unRefRelease from reaching native code after release. Renderer views attach through addRenderer
 * and removeRenderer, which keep rendererHandles in step with the native side. Face detection has
 * native code fill a direct buffer with fixed-size little-endian records, which are decoded into
 * rectangles given as fractions of the image size.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import face.tracking.FaceDetector;

import android.graphics.RectF;
import android.net.Network;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayer implements FaceDetector {
    /**
     * Handle of the native instance, passed as the first argument to every native call;
     * setNativeHandle can replace it, which also changes the key used by the two callback maps.
     */
    private long nativeHandle;
    /**
     * Renderer views attached to this player, keyed by each view's own native handle; a key
     * present here means nativeAddRenderer has already been called for it.
     */
    private final HashMap<Long, RendererView> rendererHandles;
    /**
     * Starts true so that the constructor's getAndSet(false) sees true and runs nativeInit;
     * release sets it back to true, and nothing shown sets it to false again.
     */
    private final AtomicBoolean isReleased = new AtomicBoolean(true);
    private OnPreparedListener onPreparedListener;
    private ReconnectCallback reconnectCallback;
    /**
     * Last gain passed to setAudioGain, returned by getAudioGain without asking native code; 0
     * until first set.
     */
    private float audioGainInDb;

    /**
     * When set, setDataSource appends its handle to the URL, so setNetwork has to be called before
     * setDataSource to have any effect.
     */
    private android.net.Network network;

    /**
     * Filled by setRegisterBitrateListenCallback under the nativeHandle current at that time, and
     * read back under the handle current when getnativeRegisterBitrateListenCallback runs.
     */
    private final HashMap<Long, RegisterBitrateListenCallback> registerBitrateListenCallbackMpa = new HashMap<>();

    /**
     * Filled by the overload of setRegisterBitrateListenCallback that takes an anomaly callback,
     * and read by getNativeRegisterNetworkAnomalyCallback under the current handle.
     */
    private final HashMap<Long, RegisterNetworkAnomalyCallback> registerNetworkAnomalyCallbackMap = new HashMap<>();

    /**
     * Reads one record at the buffer's current position and leaves the position at the start of
     * the next one, so consecutive calls walk the records in order. With width 320 and height 180,
     * x=80, y=45, w=160, h=90 gives left 0.25, top 0.25, right 0.75, bottom 0.75. The buffer's
     * byte order has to be set before the call.
     */
    static Pair<Short, RectF> decodeFaceRecord(ByteBuffer buffer, int width, int height, int devId) {
        short confidence = buffer.getShort();
        short x = buffer.getShort();
        short y = buffer.getShort();
        short w = buffer.getShort();
        short h = buffer.getShort();
        // skip the remaining 20 bytes of the 30-byte record
        buffer.position(buffer.position() + 20);
        return new Pair<>(confidence, new RectF(
                x * 1.0f / width, y * 1.0f / height, (x + w) * 1.0f / width, (y + h) * 1.0f / height
        ));
    }

    /**
     * The comparison is strict, so a record with a confidence of exactly 80 is dropped.
     */
    static boolean isHighConfidence(Pair<Short, RectF> it) {
        return it.getFirst() > 80;
    }

    static RectF getFaceRect(Pair<Short, RectF> it) {
        return it.getSecond();
    }

    @Override
    public List<RectF> detectFaces() {
        // Room for 20 records of 30 bytes, matching the maxCount of 20 passed to native code.
        final int BYTE_BUFF_LEN = 20 * 30;
        final int WG_IMAGE_WIDTH = 320;
        final int WG_IMAGE_HEIGHT = 180;

        // A new direct buffer is allocated on each call so native code can write into its memory;
        // its position stays 0, so decoding starts at the first record.
        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(BYTE_BUFF_LEN);
        final int count = nativeDetectFaces(nativeHandle, byteBuffer, WG_IMAGE_WIDTH, WG_IMAGE_HEIGHT, 20);
        if (count == 0) {
            return CollectionsKt.emptyList();
        }
        // Set after native code fills the buffer and before any getShort, because the records are
        // little-endian and a new ByteBuffer reads big-endian.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The sequence is lazy and consumed once, in index order, by toList, so each decode reads
        // the next 30 bytes; filtering comes after decoding, so low-confidence records still
        // advance the position.
        return SequencesKt.toList(
                SequencesKt.map(
                        SequencesKt.filter(
                                SequencesKt.map(
                                        CollectionsKt.asSequence(RangesKt.until(0, count)),
                                        index -> decodeFaceRecord(byteBuffer, WG_IMAGE_WIDTH, WG_IMAGE_HEIGHT, index)
                                ),
                                MediaPlayer::isHighConfidence
                        ),
                        MediaPlayer::getFaceRect
                )
        );
    }

    /**
     * Turning isReleased from its initial true to false is what admits the single nativeInit call;
     * from here until release the player counts as live.
     */
    public MediaPlayer() {
        super();
        synchronized (this) {
            if (isReleased.getAndSet(false)) {
                nativeHandle = nativeInit();
            }
        }
        rendererHandles = new HashMap<>();
    }

    public float getAudioGain() {
        return audioGainInDb;
    }


    public boolean getAudioMuteOnly() {
        return nativeGetAudioMuteOnly(nativeHandle);
    }

    public String getDataSource() {
        return nativeGetDataSource(nativeHandle);
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    /**
     * Objects.requireNonNull throws NullPointerException if no anomaly callback was stored under
     * the current handle, so the matching setter has to run first.
     */
    public void getNativeRegisterNetworkAnomalyCallback() {
        nativeRegisterNetworkAnomalyCallback(nativeHandle, Objects.requireNonNull(registerNetworkAnomalyCallbackMap.get(nativeHandle)));
    }

    public int getParameter(int state) {
        return nativeGetParam(nativeHandle, state);
    }

    public boolean getRenderState() {
        return nativeGetRenderState(nativeHandle);
    }

    /**
     * Throws NullPointerException unless setRegisterBitrateListenCallback stored a callback under
     * the current handle beforehand.
     */
    public void getnativeRegisterBitrateListenCallback() {
        nativeRegisterBitrateListenCallback(nativeHandle, Objects.requireNonNull(registerBitrateListenCallbackMpa.get(nativeHandle)));
    }

    /**
     * True while the native last-frame interval is below 30000; a value of exactly 30000 or more
     * reports not connected.
     */
    public boolean isRtspConnected() {
        return nativeGetLastFrameTimeInterval(nativeHandle) < 30000;
    }

    /**
     * While live, logs the data source and starts native preparation; after release, native code
     * is not touched and a set listener is told false at once, still inside the lock.
     */
    public void prepareAsync() {
        synchronized (this) {
            if (!isReleased.get()) {
                Log.e("MediaPlayer", "prepare url: " + getDataSource());
                nativePrepareAsync(nativeHandle);
            } else if (onPreparedListener != null) {
                onPreparedListener.onPrepared(false);
            }
        }
    }

    /**
     * Returns false without any native call once released; otherwise returns the native result.
     */
    public boolean reInitialize() {
        synchronized (this) {
            if (isReleased.get()) {
                return false;
            }
            Log.e("MediaPlayer", "prepare url: " + getDataSource());
            return nativeReInitialize(nativeHandle);
        }
    }

    public void redirectPullUrl(String pullUrl) {
        nativeRedirectPullUrl(nativeHandle, pullUrl);
    }

    /**
     * Only the first call gets false from getAndSet and tears down; later calls find true and do
     * nothing. Renderers are removed from the native instance before it is released.
     */
    public void release() {
        synchronized (this) {
            if (!isReleased.getAndSet(true)) {
                removeAllRenderer();
                nativeRelease(nativeHandle);
            }
        }
    }

    /**
     * Iterates over a copy because removeRenderer deletes from rendererHandles, and changing a
     * HashMap while iterating over it throws ConcurrentModificationException. Each view's player
     * reference is cleared first, so its later surface callbacks no longer add itself to or remove
     * itself from this player.
     */
    public void removeAllRenderer() {
        synchronized (this) {
            HashMap<Long, RendererView> handles = new HashMap<>(rendererHandles);
            for (Map.Entry<Long, RendererView> entry : handles.entrySet()) {
                Long handle = entry.getKey();
                RendererView renderView = entry.getValue();
                if (renderView != null) {
                    renderView.setCurrentPlayer(null);
                }
                removeRenderer(handle);
            }
        }
    }

    public void setAudioGain(float gainDb) {
        this.audioGainInDb = gainDb;
        nativeSetAudioGain(nativeHandle, gainDb);
    }

    public void setAudioMute(boolean needMute) {
        nativeSetAudioMute(nativeHandle, needMute);
    }

    public void setAudioMuteOnly(boolean muteOnly) {
        nativeSetAudioMuteOnly(nativeHandle, muteOnly);
    }

    /**
     * With a network set, "?miface=" and the network's handle are appended before the URL goes to
     * native code; without one the URL is passed unchanged.
     */
    public void setDataSource(String url) {
        if (network != null) {
            url += "?miface=" + (network != null ? network.getNetworkHandle() : 0L);
        }
        nativeSetDataSource(nativeHandle, url);
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setNativeHandle(long handle) {
        nativeHandle = handle;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    /**
     * Kept in a field and also handed to native code straight away.
     */
    public void setReconnectCallback(ReconnectCallback callback) {
        reconnectCallback = callback;
        nativeSetReconnectCallback(nativeHandle, callback);
    }

    /**
     * Only stores the callback; getnativeRegisterBitrateListenCallback performs the native
     * registration.
     */
    public void setRegisterBitrateListenCallback(RegisterBitrateListenCallback registerBitrateListenCallback) {
        registerBitrateListenCallbackMpa.put(nativeHandle, registerBitrateListenCallback);
    }

    /**
     * This overload takes the anomaly callback and stores it in the anomaly map;
     * getNativeRegisterNetworkAnomalyCallback performs the registration.
     */
    public void setRegisterBitrateListenCallback(RegisterNetworkAnomalyCallback registerNetworkAnomalyCallback) {
        registerNetworkAnomalyCallbackMap.put(nativeHandle, registerNetworkAnomalyCallback);
    }

    public void setRenderState(boolean needRender) {
        nativeSetRenderState(nativeHandle, needRender);
    }

    public void setVolumeCallback(VolumeCallback callback) {
        nativeSetVolumeCallback(nativeHandle, callback);
    }

    public void showAtMainSurface() {
        nativeShowAtMainSurface(nativeHandle);
    }

    public void start() {
        nativeStart(nativeHandle);
    }

    public void stop() {
    }

    public void switchAsMainTarget() {
        nativeSwitchAsMainTarget(nativeHandle);
    }

    public void switchAsPushTarget() {
        nativeSwitchAsPushTarget(nativeHandle);
    }

    /**
     * Calls the native unref only while live and leaves isReleased unchanged, so a later release
     * still tears down.
     */
    public void unRefRelease() {
        synchronized (this) {
            if (!isReleased.get()) {
                nativeUnRefRelease(nativeHandle);
            }
        }
    }

    /**
     * Receives false from prepareAsync when the player has already been released.
     */
    public interface OnPreparedListener {
        void onPrepared(boolean prepared);
    }

    public interface RegisterBitrateListenCallback{
        void registerBitrateListen(double bitrate ,int type);
    }
    public interface RegisterNetworkAnomalyCallback{
        void registerNetworkAnomaly(int code,double  rtt,int ret);
    }
    private native long nativeAddRenderer(long nativeHandle, long rendererHandle);

    private native boolean nativeGetAudioMuteOnly(long nativeHandle);

    private native String nativeGetDataSource(long nativeHandle);

    private native int nativeGetParam(long nativeHandle, int state);

    private native boolean nativeGetRenderState(long nativeHandle);

    private native long nativeInit();

    private native boolean nativePrepare(long nativeHandle, boolean b);

    private native void nativePrepareAsync(long nativeHandle);

    private native boolean nativeReInitialize(long nativeHandle);

    private native void nativeRedirectPullUrl(long nativeHandle, String pull_url);

    private native void nativeRegisterBitrateListenCallback(long nativeHandle, RegisterBitrateListenCallback callback);
    private native void nativeRegisterNetworkAnomalyCallback(long nativeHandle, RegisterNetworkAnomalyCallback callback);

    private native void nativeRelease(long nativeHandle);

    private native void nativeRemoveRenderer(long nativeHandle, long rendererHandle);

    private native void nativeSetAudioGain(long nativeHandle, float gain);

    private native void nativeSetAudioMute(long nativeHandle, boolean b);

    private native void nativeSetAudioMuteOnly(long nativeHandle, boolean muteOnly);

    private native void nativeSetDataSource(long nativeHandle, String url);

    private native void nativeSetReconnectCallback(long nativeHandle, ReconnectCallback callback);

    private native void nativeSetRenderState(long nativeHandle, boolean needRender);

    private native void nativeSetVolumeCallback(long nativeHandle, VolumeCallback callback);

    private native void nativeShowAtMainSurface(long nativeHandle);

    private native void nativeStart(long nativeHandle);

    private native void nativeSwitchAsMainTarget(long nativeHandle);

    private native void nativeSwitchAsPushTarget(long nativeHandle);

    private native void nativeUnRefRelease(long nativeHandle);

    /**
     * The parameter is the renderer's handle and shadows the field; this.nativeHandle is the
     * player's. A handle already present returns early, so the native add happens once per handle
     * until removeRenderer drops it.
     */
    public void addRenderer(long nativeHandle, RendererView rendererView) {
        if (rendererHandles.containsKey(nativeHandle)) {
            return;
        }
        rendererHandles.put(nativeHandle, rendererView);
        nativeAddRenderer(this.nativeHandle, nativeHandle);
    }

    private native int nativeDetectFaces(long nativeHandle, ByteBuffer buffer, int width, int height, int maxCount);

    public int getCurFrameRate() {
        return nativeGetCurFrameRate(nativeHandle);
    }

    private native int nativeGetCurFrameRate(long nativeHandle);

    private native long nativeGetLastFrameTimeInterval(long nativeHandle);

    /**
     * Removes the map entry and calls the native removal whether or not the handle was ever added.
     */
    public void removeRenderer(long rendererHandle) {
        rendererHandles.remove(rendererHandle);
        nativeRemoveRenderer(nativeHandle, rendererHandle);
    }
}
