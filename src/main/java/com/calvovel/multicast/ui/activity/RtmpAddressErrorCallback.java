/*
 * Error handler for fetching an account's push address in LiveActivity. It logs the failure, shows
 * a warning toast starting with the account's user name, marks the account as errored and
 * unselected, then counts down the shared latch. For a Retrofit HttpException it reads the error
 * body and tries to pull error.message out of its JSON to append to the toast. Other throwables
 * take a generic path with no detail in the toast.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Handler;
import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import companion.LiveActivityCompanion;
import app.auth.ToastUtil;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import java.io.IOException;

public final class RtmpAddressErrorCallback implements Consumer {
    public final LiveActivity activity;
    public final LivePlatformBean.AccountBean account;
    /**
     * Shared with the other per-account handlers; each accept counts it down once at the end.
     */
    public final CountDownLatch latch;

    public RtmpAddressErrorCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.account = accountBean;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object o) throws IOException {
        Throwable it = (Throwable) o;
        String errMsg = null;
        if (it instanceof HttpException) {
            Response response = ((HttpException) it).response();
            ResponseBody errorBody;
            if (response != null && (errorBody = response.errorBody()) != null) {
                // Reading the error body as a string consumes it, so it is read only once and kept
                // in errMsg.
                errMsg = errorBody.string();
            }
            LiveActivityCompanion companion = LiveActivity.LOG_TAG;
            Log.e(this.activity.getTAG(), "HttpException: " + errMsg);
            // If the HttpException has no response or error body, only the log line is written and
            // the account's flags stay as they were. The latch is still counted down below.
            if (errMsg != null) {
                try {
                    // Expects a body shaped like {"error":{"message":"..."}}. A non-JSON body or a
                    // missing key throws JSONException, which leads to the same toast without the
                    // detail.
                    String msg = new JSONObject(errMsg).getJSONObject("error").getString("message");
                    Log.e(this.activity.getTAG(), "获取推流地址失败：" + msg);
                    Handler handler = ToastUtil.mainHandler;
                    ToastUtil.showWarningText(this.account.getUserName() + this.activity.getString(2131886360) + msg);
                    this.account.setShowError(true);
                    this.account.setSelected(false);
                } catch (JSONException e) {
                    Log.e(this.activity.getTAG(), "parse errBody err : " + e);
                    Handler handler = ToastUtil.mainHandler;
                    ToastUtil.showWarningText(this.account.getUserName() + this.activity.getString(2131886360));
                    this.account.setShowError(true);
                    this.account.setSelected(false);
                }
            }
        } else {
            LiveActivityCompanion companion = LiveActivity.LOG_TAG;
            Log.e(this.activity.getTAG(), "获取推流地址失败：" + it.getMessage());
            Handler handler = ToastUtil.mainHandler;
            ToastUtil.showWarningText(this.account.getUserName() + this.activity.getString(2131886360));
            this.account.setShowError(true);
            this.account.setSelected(false);
        }
        // Runs after every branch that completes normally, so a thread waiting on the latch is
        // released for this account whether or not a toast was shown.
        this.latch.countDown();
    }
}
