/*
 * Handles the Twitch ingest-server list. The whole response is serialised to JSON with Gson and
 * passed to c_2.x with its key string. Then the first server's secure URL template is filled with
 * the activity's currentUrl, and the result is added to the selected push URLs before the latch is
 * counted down.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import com.calvovel.common.model.GetTwitchIngestServersBean;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.collections.FirmwareCallback;

public final class TwitchIngestServersCallback implements FirmwareCallback {
    public final LiveActivity activity;
    public final CountDownLatch latch;

    public TwitchIngestServersCallback(LiveActivity liveActivity, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.latch = countDownLatch;
    }

    @Override // app.collections.FirmwareCallback
    public final void onResult(Object obj) {
        GetTwitchIngestServersBean getTwitchIngestServersBean = (GetTwitchIngestServersBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTwitchIngestServersBean, "it");
        com.bumptech.glide.c_2.x(new com.google.gson.Gson().toJson(getTwitchIngestServersBean, GetTwitchIngestServersBean.class), "pref_key_twitch_ingest_servers_json");
        List<GetTwitchIngestServersBean.IngestServerBean> list = getTwitchIngestServersBean.serverBeanList;
        GetTwitchIngestServersBean.IngestServerBean ingestServerBean;
        String urlTemplate;
        // A null list, a null first entry or a null template gives an empty template, and the
        // empty result is still added to the selected URLs.
        if (list == null || (ingestServerBean = list.get(0)) == null || (urlTemplate = ingestServerBean.urlTemplateSecure) == null) {
            urlTemplate = "";
        }
        // Case-sensitive replace of every "{stream_key}": template "a/{stream_key}" with
        // currentUrl "k1" gives "a/k1".
        String streamUrl = kotlin.text.StringsKt.replace(urlTemplate, "{stream_key}", this.activity.currentUrl, false);
        // The full url carries the stream key, so only the template is logged
        Log.d(this.activity.getTAG(), "requestTwitchRtmpUrl2: baseUrl=" + urlTemplate);
        this.activity.getSelectedPushUrls().add(streamUrl);
        this.latch.countDown();
    }
}
