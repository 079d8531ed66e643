package app.executor;

import androidx.annotation.NonNull;

import threads.WrappedThread;

import java.util.concurrent.ThreadFactory;

/**
 * Each thread is a WrappedThread around the given task, with no other setup.
 */
public final class SimpleThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(@NonNull Runnable runnable) {
    return new WrappedThread(runnable);
  }
}
