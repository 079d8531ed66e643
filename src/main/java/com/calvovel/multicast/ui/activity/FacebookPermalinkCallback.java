/*
 * Handles the JSON reply to a Facebook permalink request. It reads permalink_url, joins it to the
 * Facebook host with HashingUtil.concat, stores the result on the account, logs it and calls
 * saveLiveItemList. A reply without permalink_url, or text that is not JSON, throws JSONException
 * out of accept before the account is changed.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ItemConfig;
import app.util.HashingUtil;
import io.reactivex.rxjava3.functions.Consumer;

public final class FacebookPermalinkCallback
implements Consumer {
    public final LivePlatformBean.AccountBean $account;
    public final LiveActivity this$0;

    @Override
    public final void accept(Object object) throws JSONException {
        String string = (String) object;
        String string2 = HashingUtil.concat("https://www.facebook.com", new JSONObject(string).getString("permalink_url"));
        LivePlatformBean.AccountBean accountBean = this.$account;
        accountBean.setFacebookPermalinkUrl(string2);
        ItemConfig itemConfig = LiveActivity.itemConfig;
        LiveActivity liveActivity = this.this$0;
        Log.e(liveActivity.getTAG(), "getPermalinkUrl result=\n" + string + "----" + accountBean.getFacebookPermalinkUrl());
        liveActivity.saveLiveItemList();
    }

    public FacebookPermalinkCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean) {
        this.$account = accountBean;
        this.this$0 = liveActivity;
    }
}
