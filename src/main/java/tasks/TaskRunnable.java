package tasks;

import app.ble.gatt.BleDeviceSession;
import app.ble.gatt.QueueOperation;
import app.ble.gatt.ZeroCheckCommand;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One GATT request of a {@link BleDeviceSession}, run on the session's executor. It registers a
 * waiter for the response the matcher accepts, starts the request, and hands the callback that
 * response; a request that cannot be sent, or gets no answer within the session's timeout, ends
 * with a failed response (ZeroCheckCommand). Without a matcher the request is only started.
 */
public final class TaskRunnable implements Runnable {
    public final Function1 matcher;
    public final Function1 callback;
    public final Function0 start;
    public final BleDeviceSession session;
    public final int kind;
    private boolean done;

    public TaskRunnable(Function1 matcher, Function1 callback, Function0 start, BleDeviceSession session, int kind) {
        this.matcher = matcher;
        this.callback = callback;
        this.start = start;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (matcher == null) {
            start.invoke();
            return;
        }
        Function1 waiter = new Function1() {
            @Override
            public Object invoke(Object response) {
                if (!done && Boolean.TRUE.equals(matcher.invoke(response))) {
                    finish(this, response);
                }
                return Unit.INSTANCE;
            }
        };
        session.pendingOps.add(waiter);
        if (Boolean.FALSE.equals(start.invoke())) {
            finish(waiter, new ZeroCheckCommand(0));
            return;
        }
        session.executor.schedule(() -> finish(waiter, new ZeroCheckCommand(1)), session.timeoutMs, TimeUnit.MILLISECONDS);
    }

    private void finish(Function1 waiter, Object response) {
        if (done) {
            return;
        }
        done = true;
        if (!session.executor.isShutdown()) {
            // Dispatchers may be iterating the waiters now, so the removal is queued behind them.
            session.executor.submit(() -> new QueueOperation(session, waiter, 0).invoke());
        }
        if (callback != null) {
            callback.invoke(response);
        }
    }
}
