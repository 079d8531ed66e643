package tasks;

import android.os.Handler;

import com.calvovel.multicast.ui.features.main.PendingAction;
import com.calvovel.multicast.ui.features.main.ResultListener;

import app.auth.FormatUtils;

/**
 * Runnable whose kind picks the work. Kind 19 is one second of a running timer (the record and
 * live timers of the main screen): the PendingAction counts one more second, reports it to its
 * listener and posts the next tick.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
                PendingAction timer = (PendingAction) this.target;
                timer.delayMillis++;
                ResultListener listener = (ResultListener) timer.value;
                if (listener != null) {
                    listener.onResult(timer.delayMillis, FormatUtils.formatDuration(timer.delayMillis));
                }
                ((Handler) timer.mainHandler).postDelayed(this, 1000L);
                return;
            default:
                return;
        }
    }
}
