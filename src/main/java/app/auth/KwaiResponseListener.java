/*
 * Listener for Kwai open SDK responses. It only writes a debug log with the response's error code,
 * error message, command, transaction and platform, and uses the manager only for its log tag.
 */
package app.auth;

import android.util.Log;

import com.kwai.opensdk.sdk.constants.KwaiOpenSdkCmdEnum;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;

public final class KwaiResponseListener implements IKwaiAPIEventListener {

    public final PlatformAuthManager authManager;

    public KwaiResponseListener(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override // com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener
    public void onRespResult(BaseResp baseResp) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResp, "resp");
        String logTag = this.authManager.logTag;
        int errorCode = baseResp.errorCode;
        String errorMsg = baseResp.errorMsg;
        KwaiOpenSdkCmdEnum cmdEnum = baseResp.getCommand();
        String transaction = baseResp.transaction;
        String platform = baseResp.platform;
        // Null fields appear as the text null in this line.
        Log.d(logTag, "errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", cmd=" + cmdEnum + ", transaction=" + transaction + ", platform=" + platform);
    }
}
