/*
 * Handles the Kuaishou access-token result. A missing or empty token ends the sign-in with an
 * error that carries the result code. Otherwise a selected Kuaishou account is built and a
 * user-info request is started. That request runs on the io scheduler and delivers on the main
 * thread, either to KuaishouUserInfoCallback, which gets the account and the plain token, or to
 * KuaishouUserInfoErrorCallback.
 */
package app.auth;

import android.util.Log;

import com.calvovel.common.model.KuaishouAccessTokenResult;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import app.lazy.LazyDeviceServices;
import app.stream.api.KuaishouCoverUploader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The token of a Kuaishou login: a Kuaishou account keeps it DES-encrypted, and the user's name
 * (then the push URL) is asked for with it.
 */
public final class KuaishouTokenCallback implements Consumer<KuaishouAccessTokenResult> {
    public final KuaishouLoginListener listener;
    public final PlatformAuthManager authManager;

    public KuaishouTokenCallback(KuaishouLoginListener listener, PlatformAuthManager manager) {
        this.listener = listener;
        this.authManager = manager;
    }

    @Override
    public void accept(KuaishouAccessTokenResult result) {
        Log.d(authManager.logTag, "getKuaishouAccessToken: result=" + result.result);
        String token = result.accessToken;
        // Null and empty tokens both count as failures, and no account is built or requested for
        // them.
        if (token == null || token.isEmpty()) {
            if (authManager.activity != null) {
                authManager.activity.showError("Kuaishou login failed: result=" + result.result);
            }
            return;
        }
        LivePlatformBean.AccountBean account = new LivePlatformBean.AccountBean();
        account.setPlatformId(LivePlatformBean.Companion.getID_KUAISHOU());
        account.setPlatformName(LivePlatformBean.Companion.getPlatformName(account.getPlatformId()));
        account.setResId(LivePlatformBean.Companion.getSMALL_IMG_ID_KUAISHOU());
        account.setToken(DesCipher.encrypt(token));
        // The refresh token is optional; without one, the account's refresh token is left as the
        // new bean had it.
        if (result.refreshToken != null) {
            account.setRefreshToken(DesCipher.encrypt(result.refreshToken));
        }
        account.setExpireIn(result.expiresIn);
        // A missing open id becomes an empty user id.
        account.setUserId(result.openId == null ? "" : result.openId);
        account.setSelected(true);
        KuaishouCoverUploader uploader = (KuaishouCoverUploader) LazyDeviceServices.sessionLazy.getValue();
        // The user-info request and the next callback get the plain token, not the encrypted one.
        uploader.api.getKuaishouUserInfo("YOUR_KUAISHOU_APP_ID", token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KuaishouUserInfoCallback(account, token, authManager), new KuaishouUserInfoErrorCallback(authManager));
    }
}
