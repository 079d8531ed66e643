package app.auth;

import android.util.Log;

import app.stream.api.YoutubeApiHolder;
import com.calvovel.common.model.YoutubeGetTokenBean;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.lazy.LazyDeviceServices;

public final class YoutubeTokenCallback implements x6.a_2 {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;

    public YoutubeTokenCallback(PlatformAuthManager manager, LivePlatformBean.AccountBean accountBean) {
        this.authManager = manager;
        this.account = accountBean;
    }

    @Override
    public void a(Object obj) {
        YoutubeGetTokenBean bean = (YoutubeGetTokenBean) obj;
        Y6.j_2.e(bean, "it");
        PlatformAuthManager authMgr = this.authManager;
        Log.d(authMgr.logTag, "getYoutubeAccessToken: result=" + bean);
        String accessToken = bean.accessToken;
        Y6.j_2.b(accessToken);
        String encryptedAccess = DesCipher.encrypt(accessToken);
        com.bumptech.glide.c_2.x(encryptedAccess, "pref_key_youtube_access_token");
        String refreshToken = bean.refreshToken;
        Y6.j_2.d(refreshToken, "refreshToken");
        String encryptedRefresh = DesCipher.encrypt(refreshToken);
        com.bumptech.glide.c_2.x(encryptedRefresh, "pref_key_youtube_refresh_token");
        LivePlatformBean.AccountBean account = this.account;
        account.setToken(encryptedAccess);
        account.setRefreshToken(encryptedRefresh);
        YoutubeApiHolder youtubeApiHolder = (YoutubeApiHolder) LazyDeviceServices.deviceLazy.getValue();
        YoutubeAccountCallback successCallback = new YoutubeAccountCallback(authMgr, account);
        y3.a_2 scheduler = z6.a_2.c;
        new D6.c_2(youtubeApiHolder.api.requestAccountInfo(accessToken).f(J6.e_2.b).b(t6.b_2.a()), successCallback, scheduler).a(new YoutubeAccountErrorCallback(authMgr)).c();
    }
}
