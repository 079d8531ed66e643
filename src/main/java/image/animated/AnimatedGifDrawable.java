/*
 * Draws animated frames supplied by a GifFrameLoader into one bitmap and scales that bitmap to the
 * drawable's bounds with a matrix. setBounds picks a power-of-two sample size, reschedules the
 * loader on its handler when the size changes and allocates a matching frameBitmap. setVisible
 * keeps a set of weak callback references so that several views sharing the drawable are
 * invalidated, and with autoPlay on it starts or stops playback as visibility changes. start, stop
 * and the loop helpers post runnables to the loader's handler and also start or stop the loader
 * directly.
 */
package image.animated;

import timing.FrameClock;

import handlers.InvalidateHandler;

import com.github.penfeizhou.animation.loader.Loader;

import animation.AnimationTarget;
import animation.DrawableRunnable;
import animation.LoopController;
import animation.LoopRunnable;
import animation.SampleSizeRunnable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import gif.GifFrameLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class AnimatedGifDrawable extends Drawable implements Animatable,
        AnimationTarget {
    public final GifFrameLoader state;
    /**
     * May be null or recycled, and draw skips it in both cases; setBounds replaces it whenever the
     * sample size changes.
     */
    public Bitmap frameBitmap;
    public final Paint paint;
    /**
     * Flags 0 and 3 clear nothing and set the anti-alias and bitmap-filter paint flags on the
     * canvas while drawing.
     */
    public final PaintFlagsDrawFilter drawFilter;
    /**
     * Maps the sampled bitmap back up to the bounds size; recomputed on every setBounds.
     */
    public final Matrix matrix;
    public final HashSet listeners;
    public final InvalidateHandler invalidateHandler;
    public final FrameClock frameClock;
    /**
     * When true, visibility changes start and stop playback, and stopLoop stops the loader
     * directly instead of posting a runnable.
     */
    public boolean autoPlay;
    /**
     * Weak references keep the drawable from holding views alive; entries whose view has been
     * collected are pruned in setVisible.
     */
    public final HashSet callbackRefs; // Holds WeakReference<Drawable.Callback>
    public static final int DEFAULT_FRAME_INDEX = 0;


    public AnimatedGifDrawable(Loader frames) {
        paint = new Paint();
        drawFilter = new PaintFlagsDrawFilter(0, 3);
        matrix = new Matrix();
        listeners = new HashSet();
        invalidateHandler = new InvalidateHandler(this, Looper.getMainLooper(), 1);
        frameClock = new FrameClock(5, this);
        autoPlay = true;
        callbackRefs = new HashSet();
        paint.setAntiAlias(true);
        state = new GifFrameLoader(frames, this);
    }

    // --- public / override methods ---

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = frameBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.setDrawFilter(drawFilter);
            canvas.drawBitmap(frameBitmap, matrix, paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Any exception from the loader's frame rect is reported as height 0, and
        // getIntrinsicWidth does the same for width.
        try {
            return state.getFrameRect().height();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        try {
            return state.getFrameRect().width();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which tells the framework the drawable may have
        // transparent pixels.
        return -3;
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();

        // Walks a copy, so callbacks that change callbackRefs meanwhile cause no
        // ConcurrentModificationException; the primary callback is skipped because
        // super.invalidateSelf has already notified it.
        for (Object obj : new HashSet(callbackRefs)) {
            WeakReference ref = (WeakReference) obj;
            Drawable.Callback callback = (Drawable.Callback) ref.get();
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }

    }

    @Override
    public boolean isRunning() {
        return state.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        GifFrameLoader loader = state;
        // Read before any change, so the bitmap is reallocated only when the sample size really
        // differs.
        int oldSampleSize = loader.sampleSize;
        int sampleSize = 1;
        int drawWidth = getBounds().width();
        // Zero-width or zero-height bounds keep sample size 1 and avoid dividing by zero.
        if (drawWidth != 0) {
            int drawHeight = getBounds().height();
            if (drawHeight != 0) {
                // Integer ratios of frame size to bounds size. Example: a 400x300 frame in 100x100
                // bounds gives 4 and 3, so the loop settles on sampleSize 2, because the next
                // doubling, 4, exceeds 3.
                int widthRatio = loader.getFrameRect().width() / drawWidth;
                int heightRatio = loader.getFrameRect().height() / drawHeight;

                // largest power of two not above the downscale ratio
                for (int ratio = Math.min(widthRatio, heightRatio); sampleSize * 2 <= ratio; sampleSize *= 2) {
                }
            }
        }

        if (sampleSize != loader.sampleSize) {
            boolean wasRunning = loader.isRunning();
            // Drops the pending render task before posting the new size, and passes the running
            // state as it was captured before the change.
            loader.handler.removeCallbacks(loader.renderTask);
            loader.handler.post(new SampleSizeRunnable(loader, sampleSize, wasRunning));
        }

        // Scales back up from the sampled bitmap; continuing the example, 100 * 2 / 400 = 0.5 and
        // 100 * 2 / 300 ≈ 0.667.
        float scaleX = 1.0F * (float) getBounds().width() * (float) sampleSize / (float) loader.getFrameRect().width();
        float scaleY = 1.0F * (float) getBounds().height() * (float) sampleSize / (float) loader.getFrameRect().height();
        matrix.setScale(scaleX, scaleY);
        if (sampleSize != oldSampleSize) {
            // Continuing the example, the new bitmap is 200x150 pixels.
            frameBitmap = Bitmap.createBitmap(loader.getFrameRect().width() / sampleSize, loader.getFrameRect().height() / sampleSize, Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        ArrayList toRemove = new ArrayList();
        boolean hasSuper = false;
        Drawable.Callback superCallback = super.getCallback();
        Iterator iter = (new HashSet(callbackRefs)).iterator();

        while (iter.hasNext()) {
            WeakReference ref = (WeakReference) iter.next();
            Object held = ref.get();
            // Cleared references are gathered here and removed from callbackRefs once the walk is
            // done.
            if (held == null) {
                toRemove.add(ref);
            } else if (held == superCallback) {
                hasSuper = true;
            } else {
                ((Drawable.Callback) held).invalidateDrawable(this);
            }
        }

        iter = toRemove.iterator();

        while (iter.hasNext()) {
            WeakReference ref = (WeakReference) iter.next();
            callbackRefs.remove(ref);
        }

        // Registers the current callback once; a null callback is also wrapped, and the next call
        // prunes it as cleared.
        if (!hasSuper) {
            callbackRefs.add(new WeakReference(superCallback));
        }

        // Only with autoPlay does visibility drive playback; otherwise this method leaves the
        // loader's running state alone.
        if (autoPlay) {
            LoopController loader = state;

            if (visible) {
                if (!loader.isRunning()) {
                    startLoop();
                }
            } else if (loader.isRunning()) {
                stopLoop();
            }
        }

        return super.setVisible(visible, restart);
    }

    @Override
    public void start() {
        GifFrameLoader loader = state;
        // Stops a running loader before posting the LoopRunnable and calling startLoop, so start
        // restarts playback instead of continuing it.
        if (loader.isRunning()) {
            loader.stop();
        }

        loader.handler.post(new LoopRunnable(loader, 3));
        startLoop();
    }

    @Override
    public void stop() {
        stopLoop();
    }

    public void startLoop() {
        GifFrameLoader loader = state;
        // The DrawableRunnable runs later on the loader's handler, after tasks already queued
        // there, while loader.start is called at once on the current thread.
        loader.handler.post(new DrawableRunnable(loader, this, 0));
        // With autoPlay the loader is started every time; without it, only when it is not already
        // running.
        if (autoPlay) {
            loader.start();
        } else if (!loader.isRunning()) {
            loader.start();
        }

    }

    public void stopLoop() {
        GifFrameLoader loader = state;
        loader.handler.post(new DrawableRunnable(loader, this, 1));
        // With autoPlay the loader stops at once; otherwise stopping is left to a LoopRunnable
        // queued on the loader's handler.
        if (autoPlay) {
            loader.stop();
        } else {
            loader.handler.post(new LoopRunnable(loader, 1));
        }

    }
}
