/*
 * A RendererView that enters a native main-renderer set while its surface exists. The handle from
 * getNativeHandle is added after the superclass handles a new surface texture and removed before
 * the superclass handles its destruction. The three constructors match the standard View
 * constructors for code and XML inflation.
 */
package com.calvovel.multicast.ui.jni;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;

public final class MainRendererView extends RendererView {
    public MainRendererView(Context context) {
        super(context);
    }

    public MainRendererView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MainRendererView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private final native void nativeAddToMainRenderers(long nativeHandle);

    private final native void nativeRemoveFromMainRenderers(long nativeHandle);

    private final void addToMainRenderers() {
        nativeAddToMainRenderers(getNativeHandle());
    }

    private final void removeFromMainRenderers() {
        nativeRemoveFromMainRenderers(getNativeHandle());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        super.onSurfaceTextureAvailable(surfaceTexture, width, height);
        // Registration follows super so the superclass has processed the new surface before the
        // handle goes to the native side.
        addToMainRenderers();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Only delegates; a resize does not change native registration.
        super.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Removal comes first so the native side drops the handle before the superclass processes
        // destruction. The returned boolean tells TextureView whether to release the
        // SurfaceTexture.
        removeFromMainRenderers();
        return super.onSurfaceTextureDestroyed(surfaceTexture);
    }
}
