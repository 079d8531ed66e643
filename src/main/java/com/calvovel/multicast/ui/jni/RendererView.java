/*
 * A TextureView that owns a native renderer built on its surface and attaches that renderer to one
 * MediaPlayer. The surface texture callbacks drive the lifecycle: when the texture becomes
 * available a Surface wraps it, nativeInit returns the handle and the view adds itself to the
 * current player. On destruction it removes itself from the player, frees the native renderer and
 * releases both surfaces. setCurrentPlayer can be called before or after the surface exists, and
 * it and both callbacks hold the view's lock. Face detection reads records from a native frame
 * cache and decodes them the same way MediaPlayer does.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import face.tracking.FaceDetector;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class RendererView extends TextureView implements FaceDetector {
    public static final Companion Companion = new Companion(null);

    static {
        // Loads the native library when the class is first initialized, before any native method
        // here can be called.
        System.loadLibrary("common");
    }

    /**
     * Native renderer handle returned by nativeInit; zero until the first surface is available and
     * left unchanged by unInit, which is why isInitialized also checks currentSurface.
     */
    private long nativeHandle;
    /**
     * Surface wrapping the current texture; non-null only between the available and destroyed
     * callbacks.
     */
    private Surface currentSurface;
    /**
     * Player this view should be attached to; it can be set while no surface exists, and the
     * attachment then happens in onSurfaceTextureAvailable.
     */
    private MediaPlayer currentPlayer;

    /**
     * Reads the five fields and skips the rest, leaving the position at the next 30-byte record;
     * at width 320, x=32 and w=64 give left 0.1 and right 0.3.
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
     * Strictly above 80, so a confidence of exactly 80 is filtered out.
     */
    static boolean isHighConfidence(Pair<Short, RectF> it) {
        return it.getFirst() > 80;
    }

    static RectF getFaceRect(Pair<Short, RectF> it) {
        return it.getSecond();
    }

    private void init(Surface surface) {
        nativeHandle = nativeInit(surface);
    }

    private void unInit() {
        nativeUnInit(nativeHandle);
    }

    public void clearImage() {
        nativeClearImage(nativeHandle);
    }

    @Override
    public List<RectF> detectFaces() {
        // 15000 bytes hold 500 records of 30 bytes; unlike the player's version, no maximum count
        // is passed to native code.
        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(15000);
        final int WG_IMAGE_WIDTH = 320;
        final int WG_IMAGE_HEIGHT = 180;
        // The returned count is the number of records decoded below, read from the start of the
        // buffer.
        final int count = nativeDetectFaceByAvFrameCache(nativeHandle, byteBuffer, WG_IMAGE_WIDTH, WG_IMAGE_HEIGHT);
        if (count == 0) {
            return CollectionsKt.emptyList();
        }
        // Set before the first getShort: the records are little-endian and a new buffer defaults
        // to big-endian.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Decoded lazily in index order, one 30-byte record per step; records with confidence 80
        // or less are still decoded and then dropped.
        return SequencesKt.toList(
                SequencesKt.map(
                        SequencesKt.filter(
                                SequencesKt.map(
                                        CollectionsKt.asSequence(RangesKt.until(0, count)),
                                        index -> decodeFaceRecord(byteBuffer, WG_IMAGE_WIDTH, WG_IMAGE_HEIGHT, index)
                                ),
                                RendererView::isHighConfidence
                        ),
                        RendererView::getFaceRect
                )
        );
    }

    /**
     * Native code writes the crop area into the fresh RectF passed in, which is then returned.
     */
    public RectF getCropAreaRelative() {
        final RectF rectF = new RectF();
        nativeGetCropAreaRelative(nativeHandle, rectF);
        return rectF;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    public int getRenderParam(int state) {
        return nativeGetRenderParam(nativeHandle, state);
    }

    /**
     * Both checks are needed because nativeHandle keeps its old value after the surface is
     * destroyed; only the nulled currentSurface marks the view as not ready.
     */
    public boolean isInitialized() {
        return nativeHandle > 0 && currentSurface != null;
    }

    /**
     * Each constructor installs the same listener, which forwards the available, destroyed and
     * size-changed events to this view's methods and ignores per-frame updates.
     */
    public RendererView(Context context) {
        super(context);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                RendererView.this.onSurfaceTextureAvailable(surface, width, height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return RendererView.this.onSurfaceTextureDestroyed(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                RendererView.this.onSurfaceTextureSizeChanged(surface, width, height);
            }
        });
    }

    public RendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                RendererView.this.onSurfaceTextureAvailable(surface, width, height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return RendererView.this.onSurfaceTextureDestroyed(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                RendererView.this.onSurfaceTextureSizeChanged(surface, width, height);
            }
        });
    }

    public RendererView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                RendererView.this.onSurfaceTextureAvailable(surface, width, height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return RendererView.this.onSurfaceTextureDestroyed(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                RendererView.this.onSurfaceTextureSizeChanged(surface, width, height);
            }
        });
    }

    public long requestNativeHandle() {
        return nativeHandle;
    }

    /**
     * Passes the four edges of the given rectangle as separate values; rectF must be non-null.
     */
    public void setCropAreaRelative(RectF rectF) {
        nativeSetCropAreaRelative(nativeHandle, rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Before the surface exists, the player is only stored, and onSurfaceTextureAvailable attaches
     * it later. Passing null clears the field and removes this view from the previous player.
     */
    public void setCurrentPlayer(MediaPlayer player) {
        synchronized (this) {
            // Detaches from the old player only when the player actually changes and a native
            // renderer exists, so setting the same player again does not remove it.
            if (currentPlayer != null && currentPlayer != player && isInitialized()) {
                currentPlayer.removeRenderer(nativeHandle);
            }
            currentPlayer = player;
            // Setting the same player twice adds nothing new, because addRenderer returns early
            // for a handle already in its map.
            if (isInitialized() && player != null) {
                player.addRenderer(nativeHandle, this);
            }
        }
    }

    public void setNativeHandle(long handle) {
        nativeHandle = handle;
    }

    public void setViewPort(int w, int h, int width, int height) {
        nativeSetViewPort(nativeHandle, w, h, width, height);
    }

    private native void nativeClearImage(long nativeHandle);

    private native int nativeDetectFace(long nativeHandle, ByteBuffer buffer, int width, int height);

    private native int nativeDetectFaceByAvFrameCache(long nativeHandle, ByteBuffer buffer, int width, int height);

    private native void nativeGetCropAreaRelative(long nativeHandle, RectF rectF);

    private native int nativeGetRenderParam(long nativeHandle, int state);

    private native long nativeInit(Surface surface);

    private native void nativeSetCropAreaRelative(long nativeHandle, float left, float top, float right, float bottom);

    private native void nativeSetViewPort(long nativeHandle, int x, int y, int width, int height);

    private native void nativeUnInit(long nativeHandle);

    /**
     * Runs under the view's lock so it cannot interleave with setCurrentPlayer; nativeInit creates
     * a new native renderer each time, and it runs before addRenderer so the player receives the
     * new handle.
     */
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        synchronized (this) {
            currentSurface = new Surface(surfaceTexture);
            init(currentSurface);
            if (currentPlayer != null) {
                currentPlayer.addRenderer(nativeHandle, this);
            }
        }
    }

    /**
     * The player drops this renderer while its handle is still valid, then the native renderer is
     * freed, then the Surface and the texture are released. Returning true tells TextureView that
     * nothing more is rendered into this texture.
     */
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        synchronized (this) {
            if (currentPlayer != null) {
                currentPlayer.removeRenderer(nativeHandle);
            }
            unInit();
            if (currentSurface != null) {
                currentSurface.release();
            }
            surfaceTexture.release();
            currentSurface = null;
        }
        return true;
    }

    /**
     * Resets the native viewport to the full new size, with its origin at 0,0.
     */
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        setViewPort(0, 0, width, height);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
