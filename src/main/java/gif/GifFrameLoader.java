/*
 * Each GifFrameLoader plays one GIF on a handler thread that all loaders share. start posts
 * renderTask. Each renderFrame step builds the decoder if there is none yet, decodes the next
 * frame and draws it into the drawable's frameBitmap. It then posts frameClock on the drawable's
 * invalidateHandler and re-posts itself after that frame's delay. The file bytes and the parsed
 * header are read once under the object's lock and then reused. stop and the running flag end the
 * chain, and reset rewinds the decoder.
 */
package gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import com.github.penfeizhou.animation.loader.Loader;

import animation.AnimationTarget;
import animation.LoopController;
import handlers.InvalidateHandler;
import image.animated.AnimatedGifDrawable;
import kotlin.io.ByteStreamsKt;

/**
 * Decodes a GIF frame by frame (Glide's GIF decoder) on its own thread and renders each frame into
 * the drawable's bitmap, waiting each frame's delay. After the GIF's loop count it stops and tells
 * the drawable's listeners; a GIF without a loop count plays once.
 */
public final class GifFrameLoader extends LoopController {
    /**
     * Created on first use and never quit, so the frames of every loader are decoded one after
     * another on this one thread.
     */
    private static HandlerThread thread;

    public final Loader source;
    public final AnimatedGifDrawable drawable;
    public final Handler handler;
    public final Set<AnimationTarget> targets = new HashSet<>();
    public final Runnable renderTask = this::renderFrame;
    /**
     * Read only when the decoder is built, so a change after that has no effect until decoder is
     * cleared.
     */
    public volatile int sampleSize = 1;
    /** The frame the playback starts from when the decoder is first made (0: the first frame). */
    public volatile int frameIndex;
    public volatile GifDecoder decoder;
    /**
     * Volatile because start and stop run on the caller's thread while renderFrame reads it on the
     * decoder thread.
     */
    private volatile boolean running;
    private byte[] data;
    private GifHeader header;
    /**
     * Counts full passes through the frames; it is compared with the GIF's loop count.
     */
    private int playCount;

    public GifFrameLoader(Loader source, AnimatedGifDrawable drawable) {
        this.source = source;
        this.drawable = drawable;
        this.handler = new Handler(decoderThread().getLooper());
    }

    /**
     * Synchronized so two loaders built at the same moment cannot each start a thread.
     */
    private static synchronized HandlerThread decoderThread() {
        if (thread == null) {
            thread = new HandlerThread("FrameDecoder");
            thread.start();
        }
        return thread;
    }

    /**
     * Fills data as a side effect; renderFrame relies on this, because header() is evaluated
     * before ByteBuffer.wrap(data) in its argument list. A read error becomes an
     * IllegalStateException.
     */
    private synchronized GifHeader header() {
        if (header == null) {
            try (InputStream in = source.obtain().toInputStream()) {
                data = ByteStreamsKt.readBytes(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the animation", e);
            }
            header = new GifHeaderParser().setData(data).parseHeader();
        }
        return header;
    }

    public Rect getFrameRect() {
        GifHeader h = header();
        return new Rect(0, 0, h.getWidth(), h.getHeight());
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        // A second start while running posts nothing, so there is never a second chain of
        // renderTask running at double speed.
        if (running) {
            return;
        }
        running = true;
        handler.post(renderTask);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(renderTask);
    }

    /** Back to the first frame of the first loop. */
    public void reset() {
        playCount = 0;
        // With no decoder yet, only the pass count is cleared, and frameIndex still applies when
        // the decoder is built.
        if (decoder != null) {
            decoder.resetFrameIndex();
        }
    }

    private void renderFrame() {
        if (!running) {
            return;
        }
        GifDecoder d = decoder;
        if (d == null) {
            d = new StandardGifDecoder(new BitmapProvider(), header(), ByteBuffer.wrap(data), sampleSize);
            // Glide's decoder starts before frame 0, so i advances plus the one below land on
            // frame i. The skip is capped at the last frame: with frameIndex 5 and 3 frames, 2
            // skips plus 1 land on frame 2.
            for (int i = 0; i < frameIndex && i < d.getFrameCount() - 1; i++) {
                d.advance();
            }
            decoder = d;
        }
        d.advance();
        Bitmap frame = d.getNextFrame();
        // With no targets, the frame is still decoded so the timing and loop counting go on, but
        // nothing is drawn.
        if (frame != null && !targets.isEmpty()) {
            Bitmap target = drawable.frameBitmap;
            // The drawable's bitmap is reused. A new one, sized to the current frame, is made only
            // when it is missing or recycled.
            if (target == null || target.isRecycled()) {
                target = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                drawable.frameBitmap = target;
            }
            Canvas canvas = new Canvas(target);
            // Clears the bitmap first so the previous frame does not show through the new frame's
            // transparent pixels.
            canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(frame, null, new Rect(0, 0, target.getWidth(), target.getHeight()), null);
            drawable.invalidateHandler.post(drawable.frameClock);
        }
        // Reaching the last frame ends one pass. With a loop count of 2, the second pass gives
        // playCount 2 and playback stops. With the forever count it never stops.
        if (d.getCurrentFrameIndex() == d.getFrameCount() - 1) {
            playCount++;
            int loops = d.getTotalIterationCount();
            if (loops != GifDecoder.TOTAL_ITERATION_COUNT_FOREVER && playCount >= loops) {
                running = false;
                // Handled on the main looper by InvalidateHandler, which tells the drawable's
                // listeners.
                drawable.invalidateHandler.sendEmptyMessage(InvalidateHandler.MSG_ANIMATION_END);
                return;
            }
        }
        // getNextDelay gives the display time of the frame just decoded.
        handler.postDelayed(renderTask, d.getNextDelay());
    }

    /** Plain allocations for the decoder. */
    private static final class BitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
