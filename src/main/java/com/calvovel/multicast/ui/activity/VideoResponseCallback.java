/*
 * Handles the JSON reply to a video request by logging it and storing its live_views value on the
 * requesting account. A reply without live_views, or text that is not JSON, throws JSONException
 * from accept after the log line and leaves the account unchanged.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ItemConfig;
import io.reactivex.rxjava3.functions.Consumer;

public final class VideoResponseCallback
implements Consumer {
    public final LivePlatformBean.AccountBean $requestAccountBean;
    public final LiveActivity this$0;

    @Override
    public final void accept(Object object) throws JSONException {
        String string = (String) object;
        ItemConfig itemConfig = LiveActivity.itemConfig;
        Log.e(this.this$0.getTAG(), "getVideo result=\n".concat(string));
        // getString coerces the value to text, so a numeric 42 is stored as the string "42".
        String liveViews = new JSONObject(string).getString("live_views");
        this.$requestAccountBean.setFacebookLiveViews(liveViews);
    }

    public VideoResponseCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean) {
        this.this$0 = liveActivity;
        this.$requestAccountBean = accountBean;
    }
}
