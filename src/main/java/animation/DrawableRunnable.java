package animation;

import gif.GifFrameLoader;

/** On the loader's thread: kind 0 adds target to the drawables the loader renders into, kind 1 removes it. */
public final class DrawableRunnable implements Runnable {
    public final GifFrameLoader loader;
    public final AnimationTarget target;
    public final int kind;

    public DrawableRunnable(GifFrameLoader loader, AnimationTarget target, int kind) {
        this.loader = loader;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            loader.targets.add(target);
        } else {
            loader.targets.remove(target);
        }
    }
}
