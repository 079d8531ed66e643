/*
 * Handles the reply to a Facebook RTMP URL request for one account while other requests may wait
 * on the same CountDownLatch. It takes secure_stream_url, or stream_url if that is missing, as the
 * push address. A non-empty address is added to the activity's selected push URLs and to the
 * shared push bean list, and the returned id starts the live, stream-info and token requests. An
 * empty address or malformed JSON shows a warning, then marks the account as failed and
 * unselected. The latch is counted down on every path that returns normally.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Handler;
import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.ToastUtil;
import app.config.ItemConfig;
import io.reactivex.rxjava3.functions.Consumer;

public final class FacebookRtmpCallback
implements Consumer {
    public final LiveActivity this$0;
    public final ArrayList $pushBeanList;
    public final LivePlatformBean.AccountBean $account;
    /**
     * Shared with the other account callbacks of one start request; each accept that returns
     * normally counts it down exactly once.
     */
    public final CountDownLatch $countDownLatch;

    @Override
    public final void accept(Object object) {
        String string = (String) object;
        LivePlatformBean.AccountBean accountBean = this.$account;
        ItemConfig itemConfig = LiveActivity.itemConfig;
        LiveActivity liveActivity = this.this$0;
        // The response carries the stream key, so its body stays out of the log
        Log.e(liveActivity.getTAG(), "requestFacebookRtmpUrl result received");
        try {
            JSONObject jsonObject = new JSONObject(string);
            // optString with a null fallback returns null for a missing key, so the secure address
            // is preferred and the plain one is used only when it is absent; if both are missing
            // the address becomes an empty string.
            String streamUrl = jsonObject.optString("secure_stream_url", null);
            if (streamUrl == null) {
                streamUrl = jsonObject.optString("stream_url", null);
                if (streamUrl == null) {
                    streamUrl = "";
                }
            }
            if (streamUrl.length() > 0) {
                liveActivity.getSelectedPushUrls().add(streamUrl);
                this.$pushBeanList.add(new LiveActivity.PushBean(false, null, streamUrl, accountBean.getAccountId(), 2));
                accountBean.setShowError(false);
                // id is read again for each follow-up request; a missing id throws JSONException
                // here and falls into the catch, which marks the account as failed.
                accountBean.setFacebookVideoId(jsonObject.getString("id"));
                String liveVideoId = jsonObject.getString("id");
                LiveActivity.requestFacebookLive(liveActivity, liveVideoId, accountBean);
                String streamVideoId = jsonObject.getString("id");
                LiveActivity.requestStreamInfo(liveActivity, streamVideoId, accountBean);
                String tokenVideoId = jsonObject.getString("id");
                LiveActivity.checkAccountToken(liveActivity, tokenVideoId, accountBean);
            } else {
                Handler handler = ToastUtil.handler;
                ToastUtil.showWarningText(accountBean.getUserName() + liveActivity.getString(2131886360));
                accountBean.setShowError(true);
                accountBean.setSelected(false);
            }
        } catch (JSONException jSONException) {
            Log.e(liveActivity.getTAG(), "requestFacebookRtmpUrl error: " + jSONException);
            Handler handler = ToastUtil.handler;
            ToastUtil.showWarningText(accountBean.getUserName() + liveActivity.getString(2131886360));
            accountBean.setShowError(true);
            accountBean.setSelected(false);
        }
        this.$countDownLatch.countDown();
    }

    public FacebookRtmpCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, ArrayList list, CountDownLatch countDownLatch) {
        this.this$0 = liveActivity;
        this.$pushBeanList = list;
        this.$account = accountBean;
        this.$countDownLatch = countDownLatch;
    }
}
