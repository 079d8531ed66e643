/*
 * Routes each ValueAnimator frame to one of four kinds of target, picked by the integer mode set
 * at construction. Mode 0 and the default branch store the animated Float on the target, then
 * invalidate its stored bounds so it redraws. Mode 1 fades a view. Mode 2 passes the value on as
 * an alpha. The target must have the type its mode expects, or the cast throws ClassCastException
 * on the first frame.
 */
package app.seekbar.util;

import android.animation.ValueAnimator;

import com.calvovel.multicast.ui.custom.CustomTimeBar;
import com.google.android.material.textfield.h_2;
import effects.FadingView;
import ui.player.AnimatedProgressView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; any value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int mode;
    public final Object target;

    public AnimatorUpdateDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                int i = CustomTimeBar.DEFAULT_VALUE;
                CustomTimeBar customTimeBar = (CustomTimeBar) obj;
                customTimeBar.getClass();
                customTimeBar.animationValue = (Float) valueAnimator.getAnimatedValue();
                // Only the stored bounds are invalidated, and the next draw there reads the new
                // animationValue.
                customTimeBar.invalidate(customTimeBar.bounds);
                return;
            case 1:
                FadingView fadingView = (FadingView) obj;
                fadingView.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The 0..1 fraction is scaled to the 0..255 integer alpha range and truncated, so
                // 0.5 gives 127. The raw fraction is kept alongside it.
                fadingView.alphaTarget.setAlpha((int) (255.0f * floatValue));
                fadingView.alphaFraction = floatValue;
                return;
            case 2:
                h_2 delegate = (h_2) obj;
                delegate.getClass();
                delegate.d.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                AnimatedProgressView animatedProgressView = (AnimatedProgressView) obj;
                animatedProgressView.getClass();
                animatedProgressView.animationValue = (Float) valueAnimator.getAnimatedValue();
                animatedProgressView.invalidate(animatedProgressView.bounds);
                return;
        }
    }
}
