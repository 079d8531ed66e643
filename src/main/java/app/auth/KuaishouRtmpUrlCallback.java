/*
 * Last step of the Kuaishou flow: takes the push-URL result returned after the cover upload,
 * stores the URL on the account, and returns the account to the search activity.
 */
package app.auth;

import android.util.Log;

import com.calvovel.common.model.KuaishouGetRtmpUrlResult;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class KuaishouRtmpUrlCallback implements Consumer {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;

    public KuaishouRtmpUrlCallback(PlatformAuthManager manager, LivePlatformBean.AccountBean accountBean) {
        this.authManager = manager;
        this.account = accountBean;
    }

    @Override
    public void accept(Object obj) {
        String pushUrl;
        KuaishouGetRtmpUrlResult result = (KuaishouGetRtmpUrlResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        Log.d(this.authManager.logTag, "getKuaishouRtmpUrl start");
        KuaishouGetRtmpUrlResult.ContentBean content = result.content;
        // A missing content object or missing push URL leaves the account with an empty URL rather
        // than null, and the account is still finished.
        String url = (content == null || (pushUrl = content.pushUrl) == null) ? "" : pushUrl;
        LivePlatformBean.AccountBean accountBean = this.account;
        accountBean.setUrl(url);
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        // Without an attached activity, the URL is still stored on the account but no screen
        // receives it.
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_KUAISHOU();
            rtmpPlatformSearchActivity.finishWithAccount(accountBean);
        }
    }
}
