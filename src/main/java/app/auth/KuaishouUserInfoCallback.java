package app.auth;

import android.content.Context;
import android.util.Log;

import app.stream.api.KuaishouCoverUploader;
import com.calvovel.common.model.KuaishouGetUserInfoResult;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.lazy.LazyDeviceServices;
import text.StringUtils;

import java.io.File;
import java.io.IOException;

public final class KuaishouUserInfoCallback implements x6.a_2 {

    public final PlatformAuthManager authManager;
    public final LivePlatformBean.AccountBean account;
    public final String token;

    public KuaishouUserInfoCallback(LivePlatformBean.AccountBean accountBean, String token, PlatformAuthManager platformAuthManager) {
        this.authManager = platformAuthManager;
        this.account = accountBean;
        this.token = token;
    }

    @Override
    public void a(Object obj) throws IOException {
        String name;
        KuaishouGetUserInfoResult result = (KuaishouGetUserInfoResult) obj;
        Y6.j_2.e(result, "it");
        PlatformAuthManager authMgr = this.authManager;
        Log.e(authMgr.logTag, "getKuaishouUserInfo: " + result);
        KuaishouGetUserInfoResult.UserInfo userInfo = result.userInfo;
        String emptyPath = "";
        String userName = (userInfo == null || (name = userInfo.name) == null) ? "" : name;
        LivePlatformBean.AccountBean account = this.account;
        account.setUserName(userName);
        String accessToken = this.token;
        Y6.j_2.e(accessToken, "token");
        KuaishouCoverUploader kuaishouCoverUploader = (KuaishouCoverUploader) LazyDeviceServices.sessionLazy.getValue();
        Context context = authMgr.context;
        File externalFilesDir = context.getExternalFilesDir(null);
        String coverPath = StringUtils.concat(StringUtils.concat(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                File.separator), "imgs/kuaishou_live_default_cover.jpg");
        // Use the bundled default cover, copying it out of the assets when missing
        String cover = new File(coverPath).exists() || FormatUtils.copyAssetToStorage(context, "imgs/kuaishou_live_default_cover.jpg", coverPath) ? coverPath : emptyPath;
        new D6.c_2(kuaishouCoverUploader.uploadCover(accessToken, cover).f(J6.e_2.b).b(t6.b_2.a()), new KuaishouRtmpUrlCallback(authMgr, account), z6.a_2.c).a(new KuaishouRtmpUrlErrorCallback(authMgr)).c();
    }
}
