/*
 * Runs submitted commands one at a time, in submission order, on the ArchTaskExecutor disk-I/O
 * executor. Each queued wrapper calls scheduleNext in a finally block, so the next command starts
 * even when one throws. The field active stays non-null from dispatch until that command finishes.
 */
package app.executor2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import androidx.arch.core.executor.ArchTaskExecutor;

public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public Runnable active;

    public final Object lock = new Object();

    public final void scheduleNext() {
        synchronized (lock) {
            Runnable poll = this.tasks.poll();
            Runnable runnable = poll;
            this.active = poll;
            if (runnable != null) {
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        synchronized (this.lock) {
            this.tasks.offer(() -> { try { command.run(); } finally { scheduleNext(); } });
            // A null active means nothing is running, so only then must this call start the chain;
            // otherwise the running wrapper picks the new command up when it finishes.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
