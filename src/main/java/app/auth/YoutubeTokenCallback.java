/*
 * Handles the YouTube token response. It DES-encrypts the access and refresh tokens with
 * DesCipher, hands each encrypted value on with its own preference key, and stores the encrypted
 * pair on the account. It then requests account info with the plain access token, sending the
 * result to YoutubeAccountCallback or the error to YoutubeAccountErrorCallback.
 */
package app.auth;

import android.util.Log;

import app.stream.api.YoutubeApiHolder;
import com.calvovel.common.model.YoutubeGetTokenBean;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.lazy.LazyDeviceServices;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class YoutubeTokenCallback implements Consumer {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;

    public YoutubeTokenCallback(PlatformAuthManager manager, LivePlatformBean.AccountBean accountBean) {
        this.authManager = manager;
        this.account = accountBean;
    }

    @Override
    public void accept(Object obj) {
        YoutubeGetTokenBean bean = (YoutubeGetTokenBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "it");
        PlatformAuthManager authMgr = this.authManager;
        Log.d(authMgr.logTag, "getYoutubeAccessToken: result=" + bean);
        String accessToken = bean.accessToken;
        // A null access token throws here, before anything is encrypted or stored.
        kotlin.jvm.internal.Intrinsics.checkNotNull(accessToken);
        // If encryption fails, DesCipher returns an empty string, and that empty string is what is
        // passed on and stored.
        String encryptedAccess = DesCipher.encrypt(accessToken);
        com.bumptech.glide.c_2.x(encryptedAccess, "pref_key_youtube_access_token");
        String refreshToken = bean.refreshToken;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(refreshToken, "refreshToken");
        String encryptedRefresh = DesCipher.encrypt(refreshToken);
        com.bumptech.glide.c_2.x(encryptedRefresh, "pref_key_youtube_refresh_token");
        LivePlatformBean.AccountBean account = this.account;
        account.setToken(encryptedAccess);
        account.setRefreshToken(encryptedRefresh);
        YoutubeApiHolder youtubeApiHolder = (YoutubeApiHolder) LazyDeviceServices.deviceLazy.getValue();
        YoutubeAccountCallback successCallback = new YoutubeAccountCallback(authMgr, account);
        // The request uses the unencrypted token, while the account keeps only the encrypted one.
        // The result is delivered on the main thread.
        youtubeApiHolder.api.requestAccountInfo(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(successCallback, new YoutubeAccountErrorCallback(authMgr));
    }
}
