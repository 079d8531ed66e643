package app.auth;

import android.util.Log;
import android.widget.Toast;

import app.stream.api.TwitchApiHolder;
import com.calvovel.common.model.GetTwitchUserInfoBean;
import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.lazy.LazyDeviceServices;

public final class TwitchUserInfoCallback implements x6.a_2 {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;
    public final String token;

    public TwitchUserInfoCallback(LivePlatformBean.AccountBean accountBean, String token, PlatformAuthManager platformAuthManager) {
        this.authManager = platformAuthManager;
        this.account = accountBean;
        this.token = token;
    }

    @Override
    public void a(Object obj) {
        GetTwitchUserInfoBean bean = (GetTwitchUserInfoBean) obj;
        Y6.j_2.e(bean, "it");
        PlatformAuthManager authMgr = this.authManager;
        Log.d(authMgr.logTag, "getTwitchUserInfo:\n" + bean);
        GetTwitchUserInfoBean.UserInfo userInfo = bean.userInfoList.get(0);
        String userId = userInfo.id;
        LivePlatformBean.AccountBean account = this.account;
        account.setUserName(userInfo.displayName);
        account.setUserId(userId);
        Y6.j_2.b(userId);
        if (userId.length() > 0) {
            TwitchApiHolder twitchApiHolder = (TwitchApiHolder) LazyDeviceServices.connectionLazy.getValue();
            String token = this.token;
            twitchApiHolder.getClass();
            TwitchStreamKeyCallback twitchStreamKeyCallback = new TwitchStreamKeyCallback(authMgr, account);
            y3.a_2 scheduler = z6.a_2.c;
            new D6.c_2(twitchApiHolder.api.getStreamKey("Bearer ".concat(token), "YOUR_TWITCH_CLIENT_ID", userId).f(J6.e_2.b).b(t6.b_2.a()), twitchStreamKeyCallback, scheduler).a(new KuaishouLoginErrorForwarder(authMgr)).c();
        } else {
            Toast.makeText(authMgr.context, R.string.streaming_start_failed_page_title_broadcast_would_not_allowed_while_not_login, 0).show();
        }
    }
}
