/*
 * Receives the outcome of a Kuaishou SDK login. On success it trades the returned authorization
 * code for an access token on an IO thread and hands the response, on the main thread, to
 * KuaishouTokenCallback. On failure it logs the details, shows a toast, and shows the same message
 * on the search activity if one is attached. Cancel does nothing.
 */
package app.auth;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.stream.api.KuaishouCoverUploader;
import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.common.InternalResponse;
import app.lazy.LazyDeviceServices;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class KuaishouLoginListener implements ILoginListener {

    public final PlatformAuthManager authManager;

    public KuaishouLoginListener(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override // com.kwai.auth.ILoginListener
    public final void onCancel() {
    }

    @Override // com.kwai.auth.ILoginListener
    public final void onFailed(String message, int code, String detail) {
        String errMsg;
        Log.e(android.support.v4.media.session.b_2.j(this), "login kuaishou is failed: code=" + code + "," + message + "," + detail);
        Context context = this.authManager.context;
        // Code -1005 gets its own user-not-permitted text. Every other code is inserted into the
        // generic request-failed string, for example code 500 appears as the number 500 in that
        // message.
        if (code != -1005) {
            errMsg = context.getString(R.string.kuaishou_req_info_failed, Integer.valueOf(code));
        } else {
            errMsg = context.getString(R.string.kuaishou_user_not_permitted);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, errMsg, 0).show();
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        // The activity can be null, in which case only the toast is shown.
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_KUAISHOU();
            rtmpPlatformSearchActivity.showError(errMsg);
        }
    }

    @Override // com.kwai.auth.ILoginListener
    public final void onSuccess(InternalResponse response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        KuaishouCoverUploader uploader = (KuaishouCoverUploader) LazyDeviceServices.sessionLazy.getValue();
        String code = response.getCode();
        // "authorization_code" is the grant type that exchanges the login code for a token. The
        // network call runs on Schedulers.io() and its result is delivered on the main thread.
        uploader.api.getAccessToken("YOUR_KUAISHOU_APP_ID", "YOUR_KUAISHOU_APP_SECRET", code, "authorization_code").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new KuaishouTokenCallback(this, this.authManager));
    }
}
