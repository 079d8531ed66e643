/*
 * Builds threads through a SimpleThreadFactory, wrapping each task so a throwable it raises goes
 * to Glide's DEFAULT uncaught-throwable strategy instead of ending the thread's run unhandled.
 * When daemon is set, a StrictMode policy that kills the process on network access is applied on
 * the new thread before the task starts. Threads are named glide-<name>-thread-<n>, with n
 * counting from 0 per factory.
 */
package app.executor;

import androidx.annotation.NonNull;

import android.os.StrictMode;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCount = new AtomicInteger();
  public final String name;
  public final SimpleThreadFactory factory;
  public final GlideExecutor.UncaughtThrowableStrategy priority;
  public final boolean daemon;

  public NamedThreadFactory(SimpleThreadFactory factory, String name, boolean daemon) {
    this.factory = factory;
    this.name = name;
    this.priority = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(@NonNull final Runnable runnable) {
    // The task is wrapped together with this factory before it reaches the thread.
    Runnable wrapped =
        () -> {
          if (daemon) {
            // Set inside the wrapped runnable, so the policy applies to the new thread, not the
            // caller's.
            StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
          }
          try {
            runnable.run();
          } catch (Throwable t) {
            priority.handle(t);
          }
        };
    Thread result = factory.newThread(wrapped);
    // getAndIncrement is atomic, so concurrent calls get distinct numbers; a factory named disk
    // names its first thread glide-disk-thread-0.
    result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
    return result;
  }
}
