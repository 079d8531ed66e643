package app.util2;

import java.util.concurrent.Executor;

public final class MainThreadOrDirectExecutor implements Executor {
    // 0 posts to the main thread; any other value runs on the calling thread.
    public final int mode;

    public MainThreadOrDirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            // A posted command runs later on the main thread, after execute has returned; the
            // default case runs it before returning.
            case 0:
                Utils.mainHandler().post(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
