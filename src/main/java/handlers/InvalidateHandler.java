/*
 * AnimatedGifDrawable's main-looper handler: GifFrameLoader sends MSG_ANIMATION_END from its
 * decoder thread. handleMessage then runs on this handler's looper and calls each listener's
 * onAnimationEnd. Messages with any other what value are ignored here.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import animation.AnimationListener;
import image.animated.AnimatedGifDrawable;

/** The drawable's main-thread handler: MSG_ANIMATION_END tells its listeners the animation has ended. */
public final class InvalidateHandler extends Handler {
    public static final int MSG_ANIMATION_END = 2;
    public final AnimatedGifDrawable drawable;
    public final int kind;

    public InvalidateHandler(AnimatedGifDrawable drawable, Looper looper, int kind) {
        super(looper);
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_ANIMATION_END) {
            // Loops over a copy, so a listener that adds or removes listeners in onAnimationEnd
            // does not change this loop.
            for (Object listener : new ArrayList<Object>(drawable.listeners)) {
                ((AnimationListener) listener).onAnimationEnd();
            }
        }
    }
}
