package app.executor;

import androidx.annotation.NonNull;


import java.util.concurrent.ThreadFactory;

/**
 * Each thread is a plain Thread around the given task, with no other setup.
 */
public final class SimpleThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(@NonNull Runnable runnable) {
    return new Thread(runnable);
  }
}
