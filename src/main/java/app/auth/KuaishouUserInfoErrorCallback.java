package app.auth;

import android.util.Log;

import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

public final class KuaishouUserInfoErrorCallback implements x6.a_2 {

    public final PlatformAuthManager authManager;

    public KuaishouUserInfoErrorCallback(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void a(Object obj) {
        Throwable error = (Throwable) obj;
        Y6.j_2.e(error, "it");
        String logTag = this.authManager.logTag;
        Log.e(logTag, "getKuaishouUserInfo error: " + error);
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_KUAISHOU();
            rtmpPlatformSearchActivity.showError(String.valueOf(error));
        }
    }
}
