package actions;

import android.util.Log;

import com.calvovel.multicast.ui.activity.LiveActivity;

import java.util.concurrent.CountDownLatch;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of a live screen request (kind 7: the Twitch ingest-server list): the failure is
 * logged and the latch counted down, so the start of the live waits for no answer that will not
 * come.
 */
public final class ActivityAction implements Consumer<Throwable> {
    public final LiveActivity activity;
    public final int kind;
    public final CountDownLatch latch;

    public ActivityAction(LiveActivity activity, int kind, CountDownLatch latch) {
        this.activity = activity;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("LiveActivity", "requestTwitchIngestServers error: " + error);
        latch.countDown();
    }
}
