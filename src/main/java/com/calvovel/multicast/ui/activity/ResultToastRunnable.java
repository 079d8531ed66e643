/*
 * Runs after a device command returns and shows an error toast when the response is missing or
 * unsuccessful. A successful response shows nothing.
 */
package com.calvovel.multicast.ui.activity;

import app.auth.ToastUtil;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;

public final class ResultToastRunnable implements Runnable {
    public final int mode;
    public final CommonResp resp;

    public ResultToastRunnable(CommonResp commonResp, int mode) {
        this.mode = mode;
        this.resp = commonResp;
    }

    @Override
    public final void run() {
        CommonResp commonResp = this.resp;
        // Both branches behave the same, so mode does not change the outcome. A null response
        // counts as a failure and is checked before isSuccess, so no null is dereferenced.
        switch (this.mode) {
            case 0: {
                int defaultValue = LightModeSettingsActivity.defaultValue;
                if (commonResp == null || !commonResp.isSuccess()) {
                    ToastUtil.showErrorResId(2131886992);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = LightModeSettingsActivity.defaultValue;
                if (commonResp == null || !commonResp.isSuccess()) {
                    ToastUtil.showErrorResId(2131886992);
                    return;
                }
                return;
            }
        }
    }
}
