package animation;

import gif.GifFrameLoader;

/** On the loader's thread: decodes at a new sample size from here on, going on if it was running. */
public final class SampleSizeRunnable implements Runnable {
    public final GifFrameLoader loader;
    public final int sampleSize;
    public final boolean wasRunning;

    public SampleSizeRunnable(GifFrameLoader loader, int sampleSize, boolean wasRunning) {
        this.loader = loader;
        this.sampleSize = sampleSize;
        this.wasRunning = wasRunning;
    }

    @Override
    public void run() {
        loader.stop();
        loader.sampleSize = sampleSize;
        loader.decoder = null;
        if (wasRunning) {
            loader.start();
        }
    }
}
