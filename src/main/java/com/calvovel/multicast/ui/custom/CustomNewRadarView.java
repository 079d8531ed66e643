/*
 * Image view showing an animated GIF built with autoplay off and controlled through
 * setAnimationState. Starting stops the frame loader, removes any queued render task from its
 * handler and starts it again; stopping only stops the loader. On detach the loop is stopped and
 * the drawable's listeners are cleared before the superclass detaches.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import gif.GifFrameLoader;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import image.animated.AnimatedGifDrawable;

public final class CustomNewRadarView extends AppCompatImageView {
    public final AnimatedGifDrawable radarDrawable;

    public CustomNewRadarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.radarDrawable = new AnimatedGifDrawable(new ResourceStreamLoader(getContext(), 2131755009));
        this.radarDrawable.state.frameIndex = 0;
        this.radarDrawable.autoPlay = false;
        this.radarDrawable.start();
        this.setImageDrawable(radarDrawable);
    }

    @Override
    public final void onDetachedFromWindow() {
        AnimatedGifDrawable drawable = radarDrawable;

        // Stops the loop so the drawable does not keep scheduling frames for a detached view.
        drawable.stopLoop();

        // Cleared listeners mean no callbacks fire after the view leaves the window.
        drawable.listeners.clear();

        super.onDetachedFromWindow();
    }

    public final void setAnimationState(boolean toStart) {
        AnimatedGifDrawable drawable = this.radarDrawable;
        if (toStart) {
            GifFrameLoader state = drawable.state;
            state.stop();
            Handler handler = state.handler;
            Runnable runnable = state.renderTask;
            // Removing the queued task after stop keeps a frame from the earlier run from firing
            // once the new run starts.
            handler.removeCallbacks(runnable);
            state.start();
        } else {
            GifFrameLoader state = drawable.state;
            state.stop();
        }
    }
}
