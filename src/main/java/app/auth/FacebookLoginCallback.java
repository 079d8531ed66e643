/*
 * Takes the Facebook SDK's login result and either turns it into a selected account for the
 * activity held by PlatformAuthManager, or reports a cancel or error to that activity. Every path
 * logs first under the manager's tag. Each activity call is skipped when the manager has no
 * activity.
 */
package app.auth;

import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

/**
 * The end of a Facebook login: the signed-in user becomes a Facebook account (type "0", the
 * user's own timeline) whose token is kept DES-encrypted, handed to the platform search screen.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final PlatformAuthManager authManager;

    public FacebookLoginCallback(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void onSuccess(LoginResult result) {
        AccessToken token = result.getAccessToken();
        Log.d(authManager.logTag, "facebook login succeed: userId=" + token.getUserId());
        Profile profile = Profile.getCurrentProfile();
        // Without a current profile, or with a nameless one, the user id stands in as the display
        // name, so the user and account names are still filled.
        String name = profile != null && profile.getName() != null ? profile.getName() : token.getUserId();
        LivePlatformBean.AccountBean account = new LivePlatformBean.AccountBean();
        account.setPlatformId(LivePlatformBean.Companion.getID_FACEBOOK());
        account.setPlatformName("Facebook");
        account.setResId(LivePlatformBean.Companion.getSMALL_IMG_ID_FACEBOOK());
        // The account holds the token only in its DesCipher.encrypt form; the plain token is not
        // stored on it.
        account.setToken(DesCipher.encrypt(token.getToken()));
        account.setUserId(token.getUserId());
        account.setUserName(name);
        // The account id and name repeat the user's own, as the account is the user's timeline.
        account.setAccountId(token.getUserId());
        account.setAccountName(name);
        account.setAccountType("0");
        account.setSelected(true);
        if (authManager.activity != null) {
            authManager.activity.finishWithAccount(account);
        }
    }

    @Override
    public void onCancel() {
        Log.d(authManager.logTag, "facebook login canceled");
        if (authManager.activity != null) {
            // A cancel goes through the same showError path as a failure, but with no message of
            // its own.
            authManager.activity.showError("");
        }
    }

    @Override
    public void onError(FacebookException error) {
        Log.e(authManager.logTag, "facebook login failed: " + error);
        if (authManager.activity != null) {
            authManager.activity.showError("Facebook login failed: " + error.getMessage());
        }
    }
}
