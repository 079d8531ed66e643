package app.auth;

import android.util.Log;

import com.calvovel.common.model.KuaishouGetRtmpUrlResult;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

public final class KuaishouRtmpUrlCallback implements x6.a_2 {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;

    public KuaishouRtmpUrlCallback(PlatformAuthManager manager, LivePlatformBean.AccountBean accountBean) {
        this.authManager = manager;
        this.account = accountBean;
    }

    @Override
    public void a(Object obj) {
        String pushUrl;
        KuaishouGetRtmpUrlResult result = (KuaishouGetRtmpUrlResult) obj;
        Y6.j_2.e(result, "it");
        Log.d(this.authManager.logTag, "getKuaishouRtmpUrl start");
        KuaishouGetRtmpUrlResult.ContentBean content = result.content;
        String url = (content == null || (pushUrl = content.pushUrl) == null) ? "" : pushUrl;
        LivePlatformBean.AccountBean accountBean = this.account;
        accountBean.setUrl(url);
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_KUAISHOU();
            rtmpPlatformSearchActivity.finishWithAccount(accountBean);
        }
    }
}
