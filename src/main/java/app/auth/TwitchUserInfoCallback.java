/*
 * Handles the Twitch user-info response. It copies the first user's display name and id onto the
 * account. If the id is non-empty, it requests the stream key with a bearer token on an IO thread
 * and passes the result to TwitchStreamKeyCallback. Errors from that request go to
 * KuaishouLoginErrorForwarder, which calls handleTwitchApiError.
 */
package app.auth;

import android.util.Log;
import android.widget.Toast;

import app.stream.api.TwitchApiHolder;
import com.calvovel.common.model.GetTwitchUserInfoBean;
import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.lazy.LazyDeviceServices;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TwitchUserInfoCallback implements Consumer {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;
    public final String token;

    public TwitchUserInfoCallback(LivePlatformBean.AccountBean accountBean, String token, PlatformAuthManager platformAuthManager) {
        this.authManager = platformAuthManager;
        this.account = accountBean;
        this.token = token;
    }

    @Override
    public void accept(Object obj) {
        GetTwitchUserInfoBean bean = (GetTwitchUserInfoBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "it");
        PlatformAuthManager authMgr = this.authManager;
        Log.d(authMgr.logTag, "getTwitchUserInfo:\n" + bean);
        // Only the first entry of userInfoList is read.
        GetTwitchUserInfoBean.UserInfo userInfo = bean.userInfoList.get(0);
        String userId = userInfo.id;
        LivePlatformBean.AccountBean account = this.account;
        account.setUserName(userInfo.displayName);
        account.setUserId(userId);
        // This throws NullPointerException when the id is null, after the name and the null id
        // have already been stored on the account.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
        if (userId.length() > 0) {
            TwitchApiHolder twitchApiHolder = (TwitchApiHolder) LazyDeviceServices.connectionLazy.getValue();
            String token = this.token;
            twitchApiHolder.getClass();
            TwitchStreamKeyCallback twitchStreamKeyCallback = new TwitchStreamKeyCallback(authMgr, account);
            // The authorization header is "Bearer " followed by the token, for example token abc
            // becomes "Bearer abc". The result is delivered on the main thread.
            twitchApiHolder.api.getStreamKey("Bearer ".concat(token), "YOUR_TWITCH_CLIENT_ID", userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(twitchStreamKeyCallback, new KuaishouLoginErrorForwarder(authMgr));
        } else {
            // An empty id is treated as not logged in. The user sees a short toast and no stream
            // key is fetched.
            Toast.makeText(authMgr.context, R.string.streaming_start_failed_page_title_broadcast_would_not_allowed_while_not_login, 0).show();
        }
    }
}
