package animation;

import gif.GifFrameLoader;

/** On the loader's thread: kind 3 rewinds to the first frame and loop, kind 1 stops once no drawable is left. */
public final class LoopRunnable implements Runnable {
    public final GifFrameLoader loader;
    public final int kind;

    public LoopRunnable(GifFrameLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            loader.reset();
        } else if (loader.targets.isEmpty()) {
            loader.stop();
        }
    }
}
