/*
 * Handles Twitch's ingest-server list. It logs the response and its Gson JSON form, hands the JSON
 * on with a preference key, takes the first server's secure URL template, fills in the stream key,
 * and returns the finished account to the search activity. If the template is missing or empty,
 * the flow stops with a not-logged-in toast instead.
 */
package app.auth;

import android.util.Log;
import android.widget.Toast;

import com.calvovel.common.model.GetTwitchIngestServersBean;
import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.google.gson.Gson;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class TwitchIngestCallback implements Consumer {

    public final PlatformAuthManager authManager;
    public final String streamKey;
    public final LivePlatformBean.AccountBean account;

    public TwitchIngestCallback(LivePlatformBean.AccountBean account, String streamKey, PlatformAuthManager manager) {
        this.authManager = manager;
        this.streamKey = streamKey;
        this.account = account;
    }

    @Override
    public void accept(Object obj) {
        GetTwitchIngestServersBean bean = (GetTwitchIngestServersBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "it");
        String logTag = this.authManager.logTag;
        Log.d(logTag, "getTwitchIngestServers: " + bean);
        String json = new Gson().toJson(bean, GetTwitchIngestServersBean.class);
        Log.d(logTag, "getTwitchIngestServers: jsonStr=\n" + json);
        com.bumptech.glide.c_2.x(json, "pref_key_twitch_ingest_servers_json");
        List<GetTwitchIngestServersBean.IngestServerBean> serverBeanList = bean.serverBeanList;
        // Only the first server is used. A null list or a null template both end up as an empty
        // base URL.
        GetTwitchIngestServersBean.IngestServerBean firstServer = serverBeanList != null ? serverBeanList.get(0) : null;
        String baseUrl = firstServer != null ? firstServer.urlTemplateSecure : null;
        if (baseUrl == null) {
            baseUrl = "";
        }
        Log.d(logTag, "Twitch : baseUrl=" + baseUrl);
        // An empty URL means no usable server, so the user sees a short toast and the account is
        // not finished.
        if (baseUrl.length() == 0) {
            Toast.makeText(this.authManager.context, R.string.streaming_start_failed_page_title_broadcast_would_not_allowed_while_not_login, 0).show();
            return;
        }
        String url = kotlin.text.StringsKt.replace(baseUrl, "{stream_key}", this.streamKey, false);
        Log.d(logTag, "setTwitchUrl: url=" + url);
        LivePlatformBean.AccountBean accountBean = this.account;
        accountBean.setUrl(url);
        RtmpPlatformSearchActivity rtmpPlatformSearchActivity = this.authManager.activity;
        // Without an attached activity, the URL is still stored on the account but no screen
        // receives it.
        if (rtmpPlatformSearchActivity != null) {
            LivePlatformBean.Companion.getID_TWITCH();
            rtmpPlatformSearchActivity.finishWithAccount(accountBean);
        }
    }
}
