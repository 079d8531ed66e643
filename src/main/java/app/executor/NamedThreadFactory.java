package app.executor;

import androidx.annotation.NonNull;

import app.flow.DispatchRunnable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each thread gets a unique name; this constructor always sets the priority to DEFAULT.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCount = new AtomicInteger();
  public final String name;
  public final SimpleThreadFactory factory;
  public final ThreadPriority priority;
  public final boolean daemon;

  public NamedThreadFactory(SimpleThreadFactory factory, String name, boolean daemon) {
    this.factory = factory;
    this.name = name;
    this.priority = ThreadPriority.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(@NonNull final Runnable runnable) {
    // The task is wrapped together with this factory before it reaches the thread.
    Runnable wrapped =
        new DispatchRunnable(this, runnable, 11, false);
    // The thread runs the wrapper, so the raw task never reaches the delegate factory.
    Thread result = factory.newThread(wrapped);
    // The counter starts at 0 and is atomic, so names end in -thread-0, -thread-1 and so on
    // without repeats across threads.
    result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
    return result;
  }
}
