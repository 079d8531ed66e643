/*
 * Error consumer for the Kuaishou cover-upload request. It logs the throwable's message and, when
 * a search activity is attached, shows that message prefixed with "request error : ".
 */
package app.auth;

import android.util.Log;

import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class KuaishouRtmpUrlErrorCallback implements Consumer {

    public final PlatformAuthManager authManager;

    public KuaishouRtmpUrlErrorCallback(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        String logTag = this.authManager.logTag;
        // getMessage can be null, and concatenation then prints it as the text null.
        Log.e(logTag, "getKuaishouRtmpUrl error : " + error.getMessage());
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_KUAISHOU();
            rtmpPlatformSearchActivity.showError("request error : " + error.getMessage());
        }
    }
}
