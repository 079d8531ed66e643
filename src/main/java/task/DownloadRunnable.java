package task;

import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Resolves the push URL of each selected platform account off the main thread (kind 5, from
 * LiveActivity.startLiveStreaming): one request per account, each counting the latch down once,
 * then the collected push list goes back to the activity on its main thread.
 */
public final class DownloadRunnable implements Runnable {
    public final List<LivePlatformBean.AccountBean> accounts;
    public final LiveActivity activity;
    public final ArrayList<LiveActivity.PushBean> pushBeans;
    public final int kind;

    public DownloadRunnable(List<LivePlatformBean.AccountBean> accounts, LiveActivity activity,
                            ArrayList<LiveActivity.PushBean> pushBeans, int kind) {
        this.accounts = accounts;
        this.activity = activity;
        this.pushBeans = pushBeans;
        this.kind = kind;
    }

    @Override
    public void run() {
        CountDownLatch latch = new CountDownLatch(accounts.size());
        LivePlatformBean.Companion companion = LivePlatformBean.Companion;
        for (LivePlatformBean.AccountBean account : accounts) {
            int platformId = account.getPlatformId();
            if (platformId == companion.getID_FACEBOOK()) {
                activity.requestFacebookRtmpUrl(account, latch, pushBeans);
            } else if (platformId == companion.getID_YOUTUBE()) {
                activity.requestYoutubeRtmpUrl(account, latch, pushBeans);
            } else if (platformId == companion.getID_TWITCH()) {
                activity.requestTwitchRtmpUrl(account, latch, pushBeans);
            } else if (platformId == companion.getID_KUAISHOU()) {
                activity.requestKuaishouRtmpUrl(account, latch, pushBeans);
            } else {
                latch.countDown();
            }
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(() -> activity.returnResult(pushBeans));
    }
}
