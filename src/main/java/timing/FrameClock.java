package timing;

import android.graphics.drawable.Drawable;

/** Posted to the main thread after each rendered frame: redraws the drawable. */
public final class FrameClock implements Runnable {
    public final int kind;
    public final Drawable drawable;

    public FrameClock(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.invalidateSelf();
    }
}
