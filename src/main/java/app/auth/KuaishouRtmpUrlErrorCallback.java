package app.auth;

import android.util.Log;

import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

public final class KuaishouRtmpUrlErrorCallback implements x6.a_2 {

    public final PlatformAuthManager authManager;

    public KuaishouRtmpUrlErrorCallback(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void a(Object obj) {
        Throwable error = (Throwable) obj;
        Y6.j_2.e(error, "it");
        String logTag = this.authManager.logTag;
        Log.e(logTag, "getKuaishouRtmpUrl error : " + error.getMessage());
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_KUAISHOU();
            rtmpPlatformSearchActivity.showError("request error : " + error.getMessage());
        }
    }
}
