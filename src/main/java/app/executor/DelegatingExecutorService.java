/*
 * Exposes a ThreadPoolExecutor only through the ExecutorService interface: each submission, bulk
 * invocation, shutdown and status call passes straight to the delegate with the same arguments and
 * returns its result or exception, and toString gives the delegate's text. Nothing is added per
 * call, so the pool's sizing, queueing and rejection rules apply as they are.
 */
package app.executor;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
  public final ThreadPoolExecutor delegate;
  /**
   * Ten seconds converted to milliseconds, 10000.
   */
  public static final long shutdownTimeoutMillis = TimeUnit.SECONDS.toMillis(10);
  public static volatile int counter;

  public DelegatingExecutorService(@NonNull ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(@NonNull Runnable command) {
    delegate.execute(command);
  }

  @Override
  @NonNull
  public Future<?> submit(@NonNull Runnable task) {
    // The delegate wraps the runnable in a Future whose get returns null once it completes
    // normally.
    return delegate.submit(task);
  }

  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Runnable task, T result) {
    return delegate.submit(task, result);
  }

  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Callable<T> task) {
    return delegate.submit(task);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    // Tasks not finished when the timeout ends are cancelled by the delegate before the list
    // returns.
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  @NonNull
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
      throws ExecutionException, InterruptedException {
    return delegate.invokeAny(tasks);
  }

  @Override
  public <T> T invokeAny(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    // Throws TimeoutException if no task completes successfully within the timeout.
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  @NonNull
  public List<Runnable> shutdownNow() {
    // Returns the queued tasks that never started; running ones are only interrupted.
    return delegate.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    // Returns false if the timeout passes before the pool has terminated.
    return delegate.awaitTermination(timeout, unit);
  }

  @NonNull
  @Override
  public String toString() {
    return delegate.toString();
  }
}
