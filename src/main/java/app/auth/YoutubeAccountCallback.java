/*
 * Finishes a YouTube sign-in once the user-info request returns. The account built earlier and
 * passed to the constructor gets the returned id and name, then goes to the manager's activity if
 * one is set.
 */
package app.auth;

import android.util.Log;

import com.calvovel.common.model.GetYoutubeUserinfoBean;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import io.reactivex.rxjava3.functions.Consumer;

/** The user of a YouTube login: names the account and hands it to the platform search screen. */
public final class YoutubeAccountCallback implements Consumer<GetYoutubeUserinfoBean> {
    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;

    public YoutubeAccountCallback(PlatformAuthManager manager, LivePlatformBean.AccountBean accountBean) {
        this.authManager = manager;
        this.account = accountBean;
    }

    @Override
    public void accept(GetYoutubeUserinfoBean bean) {
        Log.d(authManager.logTag, "getYoutubeUserInfo: id=" + bean.id);
        // A missing id or name becomes an empty string rather than null.
        account.setUserId(bean.id == null ? "" : bean.id);
        account.setUserName(bean.name == null ? "" : bean.name);
        if (authManager.activity != null) {
            authManager.activity.finishWithAccount(account);
        }
    }
}
