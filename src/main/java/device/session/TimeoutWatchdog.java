/*
 * Polls once a second during an upgrade and ends the wait when no progress has been recorded for
 * more than 90 seconds. lastUpdate is shared with UpgradeMessageHandler, which stamps it on each
 * progress notice.
 */
package device.session;

import app.bluetooth2.DeviceWaitStep;
import kotlin.jvm.internal.Ref.LongRef;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutWatchdog implements Runnable {
    public final LongRef lastUpdate;
    public final AtomicBoolean finished;
    public final ControlServiceWrapper wrapper;
    public final UpgradeMessageHandler handler;
    public final DeviceWaitStep step;
    public final ScheduledExecutorService executor;

    public TimeoutWatchdog(LongRef lastUpdate, AtomicBoolean atomicBoolean, ControlServiceWrapper controlServiceWrapper, UpgradeMessageHandler handler, DeviceWaitStep info, ScheduledExecutorService executorService) {
        this.lastUpdate = lastUpdate;
        this.finished = atomicBoolean;
        this.wrapper = controlServiceWrapper;
        this.handler = handler;
        this.step = info;
        this.executor = executorService;
    }

    public void run() {
        // Example: last update at 100000 ms and now 190001 ms gives 90001 > 90000, so the wait
        // ends; at exactly 190000 it reschedules.
        if (System.currentTimeMillis() - this.lastUpdate.element > 90000) {
            // If another path already won the flag, stop without rescheduling; that path owns the
            // cleanup.
            if (this.finished.compareAndSet(false, true)) {
                this.wrapper.owner.removeListener(this.handler);
                this.step.complete();
                this.executor.shutdown();
                return;
            }
            return;
        }
        // Rescheduling itself each time, rather than using a fixed-rate schedule, means polling
        // stops as soon as run returns without rescheduling.
        this.executor.schedule(this, 1, TimeUnit.SECONDS);
    }
}
