package animation;

/** Starts and stops a frame loop. */
public abstract class LoopController {
    public abstract boolean isRunning();

    public abstract void start();

    public abstract void stop();
}
