/*
 * Handles the Kuaishou user-info response. It stores the user name on the account, makes sure a
 * default cover image exists under the app's external files directory, and uploads it with the
 * access token. The upload result goes to KuaishouRtmpUrlCallback, which sets the push URL and
 * finishes the account, or on error to KuaishouRtmpUrlErrorCallback.
 */
package app.auth;

import android.content.Context;
import android.util.Log;

import app.stream.api.KuaishouCoverUploader;
import com.calvovel.common.model.KuaishouGetUserInfoResult;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.lazy.LazyDeviceServices;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class KuaishouUserInfoCallback implements Consumer {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;
    public final String token;

    public KuaishouUserInfoCallback(LivePlatformBean.AccountBean accountBean, String token, PlatformAuthManager platformAuthManager) {
        this.authManager = platformAuthManager;
        this.account = accountBean;
        this.token = token;
    }

    @Override
    public void accept(Object obj) throws IOException {
        String name;
        KuaishouGetUserInfoResult result = (KuaishouGetUserInfoResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        PlatformAuthManager authMgr = this.authManager;
        Log.e(authMgr.logTag, "getKuaishouUserInfo: " + result);
        KuaishouGetUserInfoResult.UserInfo userInfo = result.userInfo;
        String emptyPath = "";
        // A missing user info object or missing name gives an empty user name.
        String userName = (userInfo == null || (name = userInfo.name) == null) ? "" : name;
        LivePlatformBean.AccountBean account = this.account;
        account.setUserName(userName);
        String accessToken = this.token;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "token");
        KuaishouCoverUploader kuaishouCoverUploader = (KuaishouCoverUploader) LazyDeviceServices.sessionLazy.getValue();
        Context context = authMgr.context;
        File externalFilesDir = context.getExternalFilesDir(null);
        // The path is the external files directory, a separator, then
        // "imgs/kuaishou_live_default_cover.jpg", which is also the asset name copied from.
        String coverPath = Intrinsics.stringPlus(Intrinsics.stringPlus(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                File.separator), "imgs/kuaishou_live_default_cover.jpg");
        // Use the bundled default cover, copying it out of the assets when missing
        String cover = new File(coverPath).exists() || FormatUtils.copyAssetToStorage(context, "imgs/kuaishou_live_default_cover.jpg", coverPath) ? coverPath : emptyPath;
        // If the file is neither present nor copied successfully, an empty cover path is passed to
        // uploadCover. The upload runs on an IO thread and its callbacks run on the main thread.
        kuaishouCoverUploader.uploadCover(accessToken, cover).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new KuaishouRtmpUrlCallback(authMgr, account), new KuaishouRtmpUrlErrorCallback(authMgr));
    }
}
