/*
 * Ends an upgrade wait: it detaches the handler from the wrapper's owner, completes the given
 * step, then shuts the scheduled executor down. Every caller creates it only after winning the
 * shared finished flag, so it runs at most once per wait.
 */
package device.session;

import app.bluetooth2.DeviceWaitStep;

import java.util.concurrent.ScheduledExecutorService;

public final class CleanupTask implements Runnable {
    public final int mode;
    public final ControlServiceWrapper wrapper;
    public final UpgradeMessageHandler handler;
    public final DeviceWaitStep step;
    public final ScheduledExecutorService executor;

    public CleanupTask(ControlServiceWrapper controlServiceWrapper, UpgradeMessageHandler handler, DeviceWaitStep info, ScheduledExecutorService executorService, int i) {
        this.mode = i;
        this.wrapper = controlServiceWrapper;
        this.handler = handler;
        this.step = info;
        this.executor = executorService;
    }

    public void run() {
        // All mode values run the same three steps; the number only marks the creator (0 from
        // ResultHandler on a failed reply, 1 to 3 from UpgradeMessageHandler, where 3 falls to
        // default).
        switch (this.mode) {
            case 0:
                this.wrapper.owner.removeListener(this.handler);
                this.step.complete();
                // Shutdown comes last because this task itself runs on that executor; tasks
                // already submitted still run, new submissions are refused.
                this.executor.shutdown();
                return;
            case 1:
                this.wrapper.owner.removeListener(this.handler);
                this.step.complete();
                this.executor.shutdown();
                return;
            default:
                this.wrapper.owner.removeListener(this.handler);
                this.step.complete();
                this.executor.shutdown();
                return;
        }
    }
}
